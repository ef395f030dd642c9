// Stand-in for the UI SDK's visibility logger; the factories only hand it on.
package com.yandex.div.core;

public class DivVisibilityLogger {
}

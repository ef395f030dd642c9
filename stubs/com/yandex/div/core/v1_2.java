// Stand-in for the UI SDK's visibility setting.
package com.yandex.div.core;

public class v1_2 extends DivVisibilityLogger {
}

// Stand-in for the UI SDK's tabs state holder; the factories only hand it on.
package com.yandex.div.core;

public class DivTabsStateHolder {
}

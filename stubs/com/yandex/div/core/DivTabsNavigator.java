// Stand-in for the UI SDK's tabs navigator; the factories only hand it on.
package com.yandex.div.core;

public class DivTabsNavigator {
}

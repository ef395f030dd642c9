// Stand-in for the UI SDK's tabs tracker; the factories only hand it on.
package com.yandex.div.core;

public class DivTabsTracker {
}

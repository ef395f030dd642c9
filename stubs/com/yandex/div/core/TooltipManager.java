// Stand-in for the UI SDK's tooltip manager; the factories only hand it on.
package com.yandex.div.core;

public class TooltipManager {
}

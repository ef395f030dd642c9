// Stand-in for the UI SDK's tooltip binding; the factories only hand it on.
package com.yandex.div.core;

public class TooltipBinding {
}

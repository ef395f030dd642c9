// Stand-in for the UI SDK's tooltip binding (served by no registry); the factories only hand it on.
package com.yandex.div.core;

public class TooltipBinding {
}

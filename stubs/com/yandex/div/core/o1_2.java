// Stand-in for the UI SDK's tooltip setting.
package com.yandex.div.core;

public class o1_2 extends TooltipManager {
}

// Stand-in for the UI SDK's error collector.
package com.yandex.div.core.view2.errors;

public class f_2 extends ErrorCollector {
}

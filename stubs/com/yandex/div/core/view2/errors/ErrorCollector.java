// Stand-in for the UI SDK's error collector; the factories only hand it on.
package com.yandex.div.core.view2.errors;

public class ErrorCollector {
}

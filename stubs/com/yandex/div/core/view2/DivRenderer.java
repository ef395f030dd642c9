// Stand-in for the UI SDK's renderer; the factories only hand it on.
package com.yandex.div.core.view2;

public class DivRenderer {
}

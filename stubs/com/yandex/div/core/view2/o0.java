// Stand-in for the UI SDK's object of a view.
package com.yandex.div.core.view2;

public class o0 {
}

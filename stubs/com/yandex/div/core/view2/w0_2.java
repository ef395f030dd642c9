// Stand-in for the UI SDK's object.
package com.yandex.div.core.view2;

public class w0_2 {
}

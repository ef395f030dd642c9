// Stand-in for the UI SDK's object a child hands out.
package com.yandex.div.core;

public class r0 {
}

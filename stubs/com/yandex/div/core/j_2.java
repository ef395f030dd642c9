// Stand-in for the UI SDK's view adapter setting.
package com.yandex.div.core;

public class j_2 extends DivViewAdapter {
}

// Stand-in for the UI SDK's state setting.
package com.yandex.div.state;

public class a_2 extends DivStateHolder {
}

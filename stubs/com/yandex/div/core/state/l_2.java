// Stand-in for the UI SDK's state store.
package com.yandex.div.core.state;

public class l_2 extends DivStateStore {
}

// Stand-in for the UI SDK's state holder; the factories only hand it on.
package com.yandex.div.state;

public class DivStateHolder {
}

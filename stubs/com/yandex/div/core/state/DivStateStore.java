// Stand-in for the UI SDK's state store; the factories only hand it on.
package com.yandex.div.core.state;

public class DivStateStore {
}

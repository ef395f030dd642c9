// Stand-in for the UI SDK's placeholder gate; the factories only hand it on.
package com.yandex.div.core;

public class PlaceholderGate {
}

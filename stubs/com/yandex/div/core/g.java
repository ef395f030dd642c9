// Stand-in for the UI SDK's placeholder setting.
package com.yandex.div.core;

public class g extends PlaceholderGate {
}

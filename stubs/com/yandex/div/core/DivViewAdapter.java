// Stand-in for the UI SDK's view adapter; the factories only hand it on.
package com.yandex.div.core;

public class DivViewAdapter {
}

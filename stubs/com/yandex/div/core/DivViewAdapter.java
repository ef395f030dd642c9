// Stand-in for the UI SDK's view adapter (served by no registry); the factories only hand it on.
package com.yandex.div.core;

public class DivViewAdapter {
}

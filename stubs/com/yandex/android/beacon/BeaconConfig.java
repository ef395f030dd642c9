// Stand-in for the UI SDK's beacon sender's settings; the factories only hand it on.
package com.yandex.android.beacon;

public class BeaconConfig {
}

// Stand-in for the UI SDK's beacon (click-tracking ping) manager; the factories only hand it on.
package com.yandex.android.beacon;

public class BeaconManager {
}

// Stand-in for the UI SDK's beacon (click-tracking ping) manager (served by no registry); the factories only hand it on.
package com.yandex.android.beacon;

public class BeaconManager {
}

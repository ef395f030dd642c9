// Stand-in for the UI SDK's beacon sender's settings (served by no registry); the factories only hand it on.
package com.yandex.android.beacon;

public class BeaconConfig {
}

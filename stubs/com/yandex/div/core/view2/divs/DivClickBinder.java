// Stand-in for the UI SDK's click binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import com.yandex.android.beacon.BeaconManager;
import dagger.Lazy;

public class DivClickBinder {
  public final Lazy<BeaconManager> beaconManager;
  public final boolean firstFlag;
  public final boolean secondFlag;

  public DivClickBinder(Lazy<BeaconManager> beaconManager, boolean firstFlag, boolean secondFlag) {
    this.beaconManager = beaconManager;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
  }
}

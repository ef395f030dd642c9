// Stand-in for the UI SDK's click binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import com.yandex.android.beacon.BeaconManager;
import dagger.Lazy;

public class b_2 extends DivClickBinder {
  public b_2(Lazy<BeaconManager> beaconManager, boolean firstFlag, boolean secondFlag) {
    super(beaconManager, firstFlag, secondFlag);
  }
}

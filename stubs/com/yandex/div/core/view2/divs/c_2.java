// Stand-in for the UI SDK's factory of the click binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs;

import com.yandex.android.beacon.BeaconManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class c_2 {
  public static Factory<b_2> a(Provider<com.yandex.android.beacon.d> beacon, Provider<Boolean> firstFlag, Provider<Boolean> secondFlag) {
    return () -> new b_2(DoubleCheck.lazy((Provider<BeaconManager>) beacon::get), firstFlag.get(), secondFlag.get());
  }
}

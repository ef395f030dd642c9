// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class i1_2 {
  public static Factory<com.yandex.android.beacon.b_2> a(c1_2 configuration) {
    return () -> Preconditions.checkNotNullFromProvides(configuration.<com.yandex.android.beacon.b_2>get(i1_2.class));
  }
}

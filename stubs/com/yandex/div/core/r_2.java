// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class r_2 {
  public static Factory<u0> a(k_2 configuration) {
    return () -> Preconditions.checkNotNullFromProvides(configuration.<u0>get(r_2.class));
  }
}

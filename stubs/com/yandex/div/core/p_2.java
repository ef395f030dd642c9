// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class p_2 {
  public static Factory<i_2> a(k_2 configuration) {
    return () -> c(configuration);
  }

  public static i_2 c(k_2 configuration) {
    return Preconditions.checkNotNullFromProvides(configuration.<i_2>get(p_2.class));
  }
}

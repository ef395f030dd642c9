// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class l_2 {
  public static Factory<j_2> a(k_2 configuration) {
    return () -> c(configuration);
  }

  public static j_2 c(k_2 configuration) {
    return Preconditions.checkNotNullFromProvides(configuration.<j_2>get(l_2.class));
  }
}

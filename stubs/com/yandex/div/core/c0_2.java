// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class c0_2 {
  public static Factory<o1_2> a(k_2 configuration) {
    return () -> Preconditions.checkNotNullFromProvides(configuration.<o1_2>get(c0_2.class));
  }
}

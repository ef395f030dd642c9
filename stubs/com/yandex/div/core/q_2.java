// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class q_2 {
  public static Factory<s0> a(k_2 configuration) {
    return () -> Preconditions.checkNotNullFromProvides(configuration.<s0>get(q_2.class));
  }
}

// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class y_2 {
  public static Factory<v1_2> a(k_2 configuration) {
    return () -> Preconditions.checkNotNullFromProvides(configuration.<v1_2>get(y_2.class));
  }
}

// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class b0 {
  public static Factory<Float> a(k_2 configuration) {
    return () -> Preconditions.checkNotNullFromProvides(configuration.<Float>get(b0.class));
  }
}

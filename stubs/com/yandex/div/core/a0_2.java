// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import images.DivImageLoader;

public final class a0_2 {
  public static Factory<DivImageLoader> a(k_2 configuration) {
    return () -> Preconditions.checkNotNullFromProvides(configuration.<DivImageLoader>get(a0_2.class));
  }
}

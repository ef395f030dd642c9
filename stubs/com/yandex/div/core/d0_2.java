// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import slider.SliderController;

public final class d0_2 {
  public static Factory<SliderController> a(k_2 configuration) {
    return () -> Preconditions.checkNotNullFromProvides(configuration.<SliderController>get(d0_2.class));
  }
}

// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import slider.SliderController;

public final class m_2 {
  public static Factory<Map<String, ? extends SliderController>> a(k_2 configuration) {
    return () -> Preconditions.checkNotNullFromProvides(configuration.<Map<String, ? extends SliderController>>get(m_2.class));
  }
}

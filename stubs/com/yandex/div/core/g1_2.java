// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Preconditions;

public final class g1_2 {
  public static com.yandex.div.histogram.p_2 a(c1_2 configuration) {
    return Preconditions.checkNotNullFromProvides(configuration.<com.yandex.div.histogram.p_2>get(g1_2.class));
  }
}

// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import com.yandex.div.histogram.HistogramConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class f1_2 {
  public static Factory<HistogramConfiguration> a(c1_2 configuration) {
    return () -> Preconditions.checkNotNullFromProvides(configuration.<HistogramConfiguration>get(f1_2.class));
  }
}

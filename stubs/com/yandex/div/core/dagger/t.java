// Stand-in for the UI SDK's factory of a histogram reporter: builds it from its providers on every get().
package com.yandex.div.core.dagger;

import com.yandex.div.histogram.HistogramConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class t {
  public static Factory<com.yandex.div.histogram.reporter.b_2> a(Provider<HistogramConfiguration> configuration, Provider<com.yandex.div.histogram.q_2> setting, Provider<com.yandex.div.histogram.k_2> object) {
    return () -> new com.yandex.div.histogram.reporter.b_2(configuration.get(), setting.get(), object.get());
  }
}

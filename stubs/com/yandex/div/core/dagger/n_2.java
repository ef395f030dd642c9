// Stand-in for the UI SDK's factory of the histogram reporting: builds it from its providers on every get().
package com.yandex.div.core.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class n_2 {
  public static Factory<com.yandex.div.histogram.reporter.a_2> a(Provider<com.yandex.div.histogram.reporter.b_2> reporter) {
    return () -> new com.yandex.div.histogram.reporter.a_2(reporter.get());
  }
}

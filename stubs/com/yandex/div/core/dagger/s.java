// Stand-in for the UI SDK's factory of the parsing histogram reporter: builds it from its providers on every get().
package com.yandex.div.core.dagger;

import com.yandex.div.histogram.DivParsingHistogramReporter;
import com.yandex.div.histogram.HistogramConfiguration;
import dagger.internal.Factory;
import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

public final class s {
  public static Factory<DivParsingHistogramReporter> a(Provider<HistogramConfiguration> configuration, Provider<com.yandex.div.histogram.reporter.b_2> reporter, Provider<ExecutorService> executorService) {
    return () -> new DivParsingHistogramReporter(configuration.get(), reporter.get(), executorService.get());
  }
}

/*
 * Supplies a HistogramReporter built by DivKitModule.createHistogramReporter from a
 * HistogramConfiguration that is resolved anew on each get() call.
 */
package com.yandex.div.core.dagger;

import com.yandex.div.histogram.HistogramConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shared.HistogramReporter;

public final class HistogramReporterFactory implements Factory<HistogramReporter> {
  public final Provider<HistogramConfiguration> histogramProvider;

  public HistogramReporterFactory(Provider<HistogramConfiguration> provider) {
    this.histogramProvider = provider;
  }

  public static HistogramReporterFactory create(Provider<HistogramConfiguration> provider) {
    return new HistogramReporterFactory(provider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if createHistogramReporter returns null,
   * so a caller of this method or of get() never receives null.
   */
  public static HistogramReporter provideHistogramReporter(HistogramConfiguration histogramConfiguration) {
    return Preconditions.checkNotNullFromProvides(DivKitModule.createHistogramReporter(histogramConfiguration));
  }

  @Override // javax.inject.Provider
  public HistogramReporter get() {
    // get() goes through provideHistogramReporter, so the same null check covers both the static
    // and the instance path.
    return provideHistogramReporter(this.histogramProvider.get());
  }
}

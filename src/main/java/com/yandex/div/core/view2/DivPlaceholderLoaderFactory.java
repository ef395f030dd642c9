/*
 * Supplies a DivPlaceholderLoader that pairs a PlaceholderGate with an ExecutorService, resolving
 * both from providers and building a new loader on each get() call.
 */
package com.yandex.div.core.view2;

import com.yandex.div.core.PlaceholderGate;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class DivPlaceholderLoaderFactory implements Factory<DivPlaceholderLoader> {
  public final Provider<PlaceholderGate> gateProvider;
  /**
   * The executor is taken from the provider and passed on. This factory neither creates it nor
   * shuts it down, so its lifetime belongs to whoever supplies it.
   */
  public final Provider<ExecutorService> executorProvider;

  public DivPlaceholderLoaderFactory(Provider<PlaceholderGate> provider, Provider<ExecutorService> provider2) {
    this.gateProvider = provider;
    this.executorProvider = provider2;
  }

  public static DivPlaceholderLoaderFactory create(Provider<PlaceholderGate> provider, Provider<ExecutorService> provider2) {
    return new DivPlaceholderLoaderFactory(provider, provider2);
  }

  public static DivPlaceholderLoader provideDivPlaceholderLoader(PlaceholderGate placeholderGate, ExecutorService executorService) {
    return new DivPlaceholderLoader(placeholderGate, executorService);
  }

  @Override // javax.inject.Provider
  public DivPlaceholderLoader get() {
    return provideDivPlaceholderLoader(this.gateProvider.get(), this.executorProvider.get());
  }
}

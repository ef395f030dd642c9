/*
 * Builds a new DivView on each get() call from a DivViewBinder and a DivViewContext, each resolved
 * from its own provider in that order.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a DivView.
 */
public final class DivViewFactory implements Factory<DivView> {
  public final Provider<DivViewBinder> binderProvider;
  public final Provider<DivViewContext> contextProvider;

  public DivViewFactory(Provider<DivViewBinder> provider, Provider<DivViewContext> provider2) {
    this.binderProvider = provider;
    this.contextProvider = provider2;
  }

  public static DivViewFactory create(Provider<DivViewBinder> provider, Provider<DivViewContext> provider2) {
    return new DivViewFactory(provider, provider2);
  }

  /**
   * Arguments go straight to the DivView constructor with no null checks, so the caller must
   * supply both.
   */
  public static DivView provideDivView(DivViewBinder divViewBinder, DivViewContext divViewContext) {
    return new DivView(divViewBinder, divViewContext);
  }

  @Override // javax.inject.Provider
  public DivView get() {
    return provideDivView(this.binderProvider.get(), this.contextProvider.get());
  }
}

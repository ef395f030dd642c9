package com.yandex.div.core.view2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a DivView. contextProvider supplies the DivViewBinder and binderProvider the
 * DivViewContext.
 */
public final class DivViewFactory implements Factory<DivView> {
  public final Provider<DivViewBinder> contextProvider;
  public final Provider<DivViewContext> binderProvider;

  public DivViewFactory(Provider<DivViewBinder> provider, Provider<DivViewContext> provider2) {
    this.contextProvider = provider;
    this.binderProvider = provider2;
  }

  public static DivViewFactory create(Provider<DivViewBinder> provider, Provider<DivViewContext> provider2) {
    return new DivViewFactory(provider, provider2);
  }

  public static DivView provideDivView(DivViewBinder divViewBinder, DivViewContext divViewContext) {
    return new DivView(divViewBinder, divViewContext);
  }

  @Override // javax.inject.Provider
  public DivView get() {
    // Argument order is binder first, then context, matching the DivView constructor call in
    // provideDivView.
    return provideDivView(this.contextProvider.get(), this.binderProvider.get());
  }
}

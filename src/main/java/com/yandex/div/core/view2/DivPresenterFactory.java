/*
 * Supplies a new DivPresenter on each get() call, built around the DivImageLoader that its
 * provider returns at that moment.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

import images.DivImageLoader;

import javax.inject.Provider;

public final class DivPresenterFactory implements Factory<DivPresenter> {
  public final Provider<DivImageLoader> loaderProvider;

  public DivPresenterFactory(Provider<DivImageLoader> provider) {
    this.loaderProvider = provider;
  }

  public static DivPresenterFactory create(Provider<DivImageLoader> provider) {
    return new DivPresenterFactory(provider);
  }

  /**
   * Usable directly with an already-resolved loader; no null check is made on it.
   */
  public static DivPresenter provideDivPresenter(DivImageLoader divImageLoader) {
    return new DivPresenter(divImageLoader);
  }

  @Override // javax.inject.Provider
  public DivPresenter get() {
    return provideDivPresenter(this.loaderProvider.get());
  }
}

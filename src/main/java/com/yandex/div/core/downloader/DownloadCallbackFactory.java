/*
 * Supplies a DivPreloader built from a DivDownloadTask resolved at get() time and from the DivView
 * provider itself, so the view is looked up only when the preloader asks for it.
 */
package com.yandex.div.core.downloader;

import com.yandex.div.core.view2.DivView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadCallbackFactory implements Factory<DivPreloader> {
  public final Provider<DivDownloadTask> downloadTaskProvider;
  public final Provider<DivView> viewProvider;

  public DownloadCallbackFactory(Provider<DivDownloadTask> provider, Provider<DivView> provider2) {
    this.downloadTaskProvider = provider;
    this.viewProvider = provider2;
  }

  public static DownloadCallbackFactory create(Provider<DivDownloadTask> provider, Provider<DivView> provider2) {
    return new DownloadCallbackFactory(provider, provider2);
  }

  public static DivPreloader provideDownloadCallback(DivDownloadTask divDownloadTask, Provider<DivView> viewProvider) {
    return new DivPreloader(divDownloadTask, viewProvider);
  }

  @Override // javax.inject.Provider
  public DivPreloader get() {
    // The task provider is called here, but viewProvider is passed on as is and not invoked.
    return provideDownloadCallback(this.downloadTaskProvider.get(), this.viewProvider);
  }
}

// Stand-in for the UI SDK's factory of the container binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.DivDownloadTask;
import com.yandex.div.core.view2.DivViewContext;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class o_2 {
  public static Factory<DivContainerBinder> a(Provider<DivBaseBinder> baseBinder, Provider<com.yandex.div.core.view2.m0> viewBinder, Provider<com.yandex.div.core.downloader.i_2> preloader, Provider<DivDownloadTask> downloadTask, Provider<DivViewContext> viewContext, Provider<com.yandex.div.core.view2.errors.f_2> errorCollector) {
    return () -> new DivContainerBinder(baseBinder.get(), viewBinder::get, preloader.get(), downloadTask.get(), viewContext, errorCollector.get());
  }
}

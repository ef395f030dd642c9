// Stand-in for the UI SDK's factory of the grid binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.DivDownloadTask;
import com.yandex.div.core.view2.DivViewContext;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class v {
  public static Factory<DivGridBinder> a(Provider<DivBaseBinder> baseBinder, Provider<com.yandex.div.core.downloader.i_2> preloader, Provider<DivDownloadTask> downloadTask, Provider<DivViewContext> viewContext) {
    return () -> new DivGridBinder(baseBinder.get(), preloader.get(), downloadTask.get(), viewContext);
  }
}

// Stand-in for the UI SDK's factory of the gallery binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs.gallery;

import com.yandex.div.core.downloader.DivDownloadTask;
import com.yandex.div.core.view2.DivViewContext;
import com.yandex.div.core.view2.divs.DivBaseBinder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class a_2 {
  public static Factory<DivGalleryBinder> a(Provider<DivBaseBinder> baseBinder, Provider<com.yandex.div.core.view2.DivViewBinder> viewBinder, Provider<DivViewContext> viewContext, Provider<DivDownloadTask> downloadTask, Provider<Float> setting) {
    return () -> new DivGalleryBinder(baseBinder.get(), viewBinder.get(), viewContext, downloadTask.get(), setting.get());
  }
}

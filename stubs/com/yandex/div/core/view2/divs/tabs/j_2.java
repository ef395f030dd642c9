// Stand-in for the UI SDK's factory of the tabs binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs.tabs;

import android.content.Context;
import com.yandex.div.core.downloader.DivDownloadTask;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.core.view2.divs.DivBaseBinder;
import dagger.internal.Factory;
import javax.inject.Provider;
import pager.PagerData;
import views.DivVisibilityBinding;

public final class j_2 {
  public static Factory<DivTabsBinder> a(Provider<DivBaseBinder> baseBinder, Provider<com.yandex.div.core.view2.DivViewBinder> viewBinder, Provider<DivVisibilityBinding> visibilityBinding, Provider<PagerData> pagerData, Provider<DivActionBinder> actionBinder, Provider<com.yandex.div.core.i_2> visibilityHandler, Provider<DivVisibilityActionTracker> tracker, Provider<DivDownloadTask> downloadTask, Provider<Context> context) {
    return () -> new DivTabsBinder(baseBinder.get(), viewBinder.get(), visibilityBinding.get(), pagerData.get(), actionBinder.get(), visibilityHandler.get(), tracker.get(), downloadTask.get(), context.get());
  }
}

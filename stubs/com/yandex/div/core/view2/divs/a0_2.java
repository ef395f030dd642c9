// Stand-in for the UI SDK's factory of the pager binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.DivDownloadTask;
import com.yandex.div.core.view2.DivViewContext;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class a0_2 {
  public static Factory<DivPagerBinder> a(Provider<DivBaseBinder> baseBinder, Provider<com.yandex.div.core.view2.m0> viewBinder, Provider<DivViewContext> viewContext, Provider<DivDownloadTask> downloadTask, Provider<DivActionBinder> actionBinder, Provider<DivPagerController> pagerController) {
    return () -> new DivPagerBinder(baseBinder.get(), viewBinder.get(), viewContext, downloadTask.get(), actionBinder.get(), pagerController.get());
  }
}

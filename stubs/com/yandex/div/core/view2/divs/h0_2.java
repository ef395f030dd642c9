// Stand-in for the UI SDK's factory of the state binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.DivDownloadTask;
import com.yandex.div.core.view2.DivViewContext;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class h0_2 {
  public static Factory<DivStateBinder> a(Provider<DivBaseBinder> baseBinder, Provider<com.yandex.div.core.view2.m0> viewBinder, Provider<DivViewContext> viewContext, Provider<com.yandex.div.state.a_2> stateHolder, Provider<com.yandex.div.core.state.l_2> stateStore, Provider<DivActionBinder> actionBinder, Provider<b_2> clickBinder, Provider<com.yandex.div.core.downloader.i_2> preloader, Provider<DivDownloadTask> downloadTask, Provider<com.yandex.div.core.i_2> visibilityHandler, Provider<DivVisibilityActionTracker> tracker, Provider<com.yandex.div.core.view2.errors.f_2> errorCollector, Provider<com.yandex.div.core.expression.variables.d> variableController) {
    return () -> new DivStateBinder(baseBinder.get(), viewBinder.get(), viewContext, stateHolder.get(), stateStore.get(), actionBinder.get(), clickBinder.get(), preloader.get(), downloadTask.get(), visibilityHandler.get(), tracker.get(), errorCollector.get(), variableController.get());
  }
}

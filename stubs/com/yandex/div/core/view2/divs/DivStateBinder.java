// Stand-in for the UI SDK's state binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivVisibilityHandler;
import com.yandex.div.core.downloader.DivDownloader2;
import com.yandex.div.core.downloader.DivPreloader;
import com.yandex.div.core.expression.variables.VariableController;
import com.yandex.div.core.state.DivStateStore;
import com.yandex.div.core.view2.DivViewBinder;
import com.yandex.div.core.view2.DivViewContext;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.state.DivStateHolder;
import javax.inject.Provider;

/**
 * Only keeps its thirteen constructor arguments and has no methods, whereas the SDK's state binder
 * binds a state div to its view, switching the shown state.
 */
public class DivStateBinder {
  public final DivBaseBinder baseBinder;
  public final DivViewBinder viewBinder;
  public final Provider<DivViewContext> viewContext;
  public final DivStateHolder stateHolder;
  public final DivStateStore stateStore;
  public final DivActionBinder actionBinder;
  public final DivClickBinder clickBinder;
  public final DivPreloader preloader;
  public final DivDownloader2 downloader;
  public final DivVisibilityHandler visibilityHandler;
  public final DivVisibilityActionTracker visibilityActionTracker;
  public final ErrorCollector errorCollector;
  public final VariableController variableController;

  public DivStateBinder(DivBaseBinder baseBinder, DivViewBinder viewBinder, Provider<DivViewContext> viewContext, DivStateHolder stateHolder, DivStateStore stateStore, DivActionBinder actionBinder, DivClickBinder clickBinder, DivPreloader preloader, DivDownloader2 downloader, DivVisibilityHandler visibilityHandler, DivVisibilityActionTracker visibilityActionTracker, ErrorCollector errorCollector, VariableController variableController) {
    this.baseBinder = baseBinder;
    this.viewBinder = viewBinder;
    this.viewContext = viewContext;
    this.stateHolder = stateHolder;
    this.stateStore = stateStore;
    this.actionBinder = actionBinder;
    this.clickBinder = clickBinder;
    this.preloader = preloader;
    this.downloader = downloader;
    this.visibilityHandler = visibilityHandler;
    this.visibilityActionTracker = visibilityActionTracker;
    this.errorCollector = errorCollector;
    this.variableController = variableController;
  }
}

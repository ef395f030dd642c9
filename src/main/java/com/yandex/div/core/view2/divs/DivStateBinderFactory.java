/*
 * Builds DivStateBinder objects from the largest dependency set in this package: thirteen
 * providers covering view binding, state holding and storage, actions and clicks, preloading and
 * downloading, visibility, errors and variables. The constructor and create only store the
 * providers. get() resolves twelve of them in field order and passes the DivViewContext provider
 * through unresolved as the third argument. newInstance maps its thirteen parameters one to one
 * onto the DivStateBinder constructor.
 */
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivStateBinderFactory implements Factory<DivStateBinder> {
    public final Provider<DivBaseBinder> baseBinder;
    public final Provider<DivViewBinder> viewBinder;
    /**
     * Forwarded to the binder as a Provider; get() does not call it.
     */
    public final Provider<DivViewContext> viewContext;
    public final Provider<DivStateHolder> stateHolder;
    public final Provider<DivStateStore> stateStore;
    /**
     * DivActionBinderFactory's get() also resolves a DivClickBinder provider. So if actionBinder
     * is backed by that factory, one call to this get() calls a click binder provider twice: once
     * inside the action binder and once through clickBinder.
     */
    public final Provider<DivActionBinder> actionBinder;
    public final Provider<DivClickBinder> clickBinder;
    public final Provider<DivPreloader> preloader;
    public final Provider<DivDownloader2> downloader;
    /**
     * The handler and the tracker are distinct types from separate providers, and the binder
     * receives both.
     */
    public final Provider<DivVisibilityHandler> visibilityHandler;
    public final Provider<DivVisibilityActionTracker> visibilityTracker;
    public final Provider<ErrorCollector> errorCollector;
    public final Provider<VariableController> variableController;

    /**
     * The thirteen providers are stored by position. Their type arguments are all distinct, so
     * passing two of them in swapped order fails to compile.
     */
    public DivStateBinderFactory(Provider<DivBaseBinder> provider, Provider<DivViewBinder> provider2, Provider<DivViewContext> provider3, Provider<DivStateHolder> provider4, Provider<DivStateStore> provider5, Provider<DivActionBinder> provider6, Provider<DivClickBinder> provider7, Provider<DivPreloader> provider8, Provider<DivDownloader2> provider9, Provider<DivVisibilityHandler> provider10, Provider<DivVisibilityActionTracker> provider11, Provider<ErrorCollector> provider12, Provider<VariableController> provider13) {
        this.baseBinder = provider;
        this.viewBinder = provider2;
        this.viewContext = provider3;
        this.stateHolder = provider4;
        this.stateStore = provider5;
        this.actionBinder = provider6;
        this.clickBinder = provider7;
        this.preloader = provider8;
        this.downloader = provider9;
        this.visibilityHandler = provider10;
        this.visibilityTracker = provider11;
        this.errorCollector = provider12;
        this.variableController = provider13;
    }

    public static DivStateBinderFactory create(Provider<DivBaseBinder> provider, Provider<DivViewBinder> provider2, Provider<DivViewContext> provider3, Provider<DivStateHolder> provider4, Provider<DivStateStore> provider5, Provider<DivActionBinder> provider6, Provider<DivClickBinder> provider7, Provider<DivPreloader> provider8, Provider<DivDownloader2> provider9, Provider<DivVisibilityHandler> provider10, Provider<DivVisibilityActionTracker> provider11, Provider<ErrorCollector> provider12, Provider<VariableController> provider13) {
        return new DivStateBinderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * viewContextProvider is the only Provider parameter; the other twelve are resolved values of
     * distinct types, so a misordered call is rejected by the compiler.
     */
    public static DivStateBinder newInstance(DivBaseBinder divBaseBinder, DivViewBinder divViewBinder, Provider<DivViewContext> viewContextProvider, DivStateHolder divStateHolder, DivStateStore divStateStore, DivActionBinder divActionBinder, DivClickBinder divClickBinder, DivPreloader divPreloader, DivDownloader2 divDownloader2, DivVisibilityHandler divVisibilityHandler, DivVisibilityActionTracker divVisibilityActionTracker, ErrorCollector errorCollector, VariableController variableController) {
        return new DivStateBinder(divBaseBinder, divViewBinder, viewContextProvider, divStateHolder, divStateStore, divActionBinder, divClickBinder, divPreloader, divDownloader2, divVisibilityHandler, divVisibilityActionTracker, errorCollector, variableController);
    }

    @Override // javax.inject.Provider
    public DivStateBinder get() {
        // Resolution follows the argument list, from baseBinder first to variableController last,
        // skipping viewContext. If any provider throws, the ones after it are never called and no
        // binder is returned.
        return newInstance(this.baseBinder.get(), this.viewBinder.get(), this.viewContext, this.stateHolder.get(), this.stateStore.get(), this.actionBinder.get(), this.clickBinder.get(), this.preloader.get(), this.downloader.get(), this.visibilityHandler.get(), this.visibilityTracker.get(), this.errorCollector.get(), this.variableController.get());
    }
}

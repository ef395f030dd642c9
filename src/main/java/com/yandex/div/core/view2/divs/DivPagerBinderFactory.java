/*
 * Builds DivPagerBinder objects from six providers. get() resolves the base binder, view binder,
 * downloader, action binder and pager controller, but forwards the DivViewContext provider
 * unresolved, so the pager binder gets a Provider<DivViewContext>. DivContainerBinderFactory also
 * forwards its DivViewBinder provider, whereas this factory resolves the view binder before
 * construction. The pager controller comes from its own provider; DivDefaultBinderFactory is one
 * factory whose get() returns a new DivPagerController.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.DivDownloader2;
import com.yandex.div.core.view2.DivViewBinder;
import com.yandex.div.core.view2.DivViewContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivPagerBinderFactory implements Factory<DivPagerBinder> {
    public final Provider<DivBaseBinder> baseBinder;
    public final Provider<DivViewBinder> viewBinder;
    /**
     * Forwarded as a Provider; get() never calls it.
     */
    public final Provider<DivViewContext> viewContext;
    public final Provider<DivDownloader2> downloader;
    public final Provider<DivActionBinder> actionBinder;
    public final Provider<DivPagerController> pagerController;

    public DivPagerBinderFactory(Provider<DivBaseBinder> provider, Provider<DivViewBinder> provider2, Provider<DivViewContext> provider3, Provider<DivDownloader2> provider4, Provider<DivActionBinder> provider5, Provider<DivPagerController> provider6) {
        this.baseBinder = provider;
        this.viewBinder = provider2;
        this.viewContext = provider3;
        this.downloader = provider4;
        this.actionBinder = provider5;
        this.pagerController = provider6;
    }

    public static DivPagerBinderFactory create(Provider<DivBaseBinder> provider, Provider<DivViewBinder> provider2, Provider<DivViewContext> provider3, Provider<DivDownloader2> provider4, Provider<DivActionBinder> provider5, Provider<DivPagerController> provider6) {
        return new DivPagerBinderFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static DivPagerBinder newInstance(DivBaseBinder divBaseBinder, DivViewBinder divViewBinder, Provider<DivViewContext> viewContextProvider, DivDownloader2 divDownloader2, DivActionBinder divActionBinder, DivPagerController divPagerController) {
        return new DivPagerBinder(divBaseBinder, divViewBinder, viewContextProvider, divDownloader2, divActionBinder, divPagerController);
    }

    @Override // javax.inject.Provider
    public DivPagerBinder get() {
        // Six arguments: five resolved instances plus one Provider in the third position, matching
        // newInstance's signature. The resolved providers are called in argument order.
        return newInstance(this.baseBinder.get(), this.viewBinder.get(), this.viewContext, this.downloader.get(), this.actionBinder.get(), this.pagerController.get());
    }
}

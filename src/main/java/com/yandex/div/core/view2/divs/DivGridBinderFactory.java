/*
 * Builds DivGridBinder objects. get() resolves the base binder, preloader and downloader, then
 * forwards the DivViewContext provider itself rather than its value. The grid binder therefore
 * receives a Provider<DivViewContext>, and no view context is obtained while it is being built.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.DivDownloader2;
import com.yandex.div.core.downloader.DivPreloader;
import com.yandex.div.core.view2.DivViewContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivGridBinderFactory implements Factory<DivGridBinder> {
    public final Provider<DivBaseBinder> baseBinder;
    public final Provider<DivPreloader> preloader;
    public final Provider<DivDownloader2> downloader;
    /**
     * Unlike the other three fields, this provider is never resolved here, because newInstance
     * takes it as a Provider.
     */
    public final Provider<DivViewContext> viewContext;

    public DivGridBinderFactory(Provider<DivBaseBinder> provider, Provider<DivPreloader> provider2, Provider<DivDownloader2> provider3, Provider<DivViewContext> provider4) {
        this.baseBinder = provider;
        this.preloader = provider2;
        this.downloader = provider3;
        this.viewContext = provider4;
    }

    public static DivGridBinderFactory create(Provider<DivBaseBinder> provider, Provider<DivPreloader> provider2, Provider<DivDownloader2> provider3, Provider<DivViewContext> provider4) {
        return new DivGridBinderFactory(provider, provider2, provider3, provider4);
    }

    public static DivGridBinder newInstance(DivBaseBinder divBaseBinder, DivPreloader divPreloader, DivDownloader2 divDownloader2, Provider<DivViewContext> viewContextProvider) {
        return new DivGridBinder(divBaseBinder, divPreloader, divDownloader2, viewContextProvider);
    }

    @Override // javax.inject.Provider
    public DivGridBinder get() {
        // viewContext is passed without .get(); the other three providers are each called once per
        // get(), in argument order.
        return newInstance(this.baseBinder.get(), this.preloader.get(), this.downloader.get(), this.viewContext);
    }
}

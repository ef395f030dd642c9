/*
 * Builds DivContainerBinder objects from six providers. Four of them are resolved inside get().
 * The DivViewBinder and DivViewContext providers are handed to the binder unresolved, so the
 * binder receives the providers themselves and decides when to call them. newInstance reflects
 * this mixed signature, taking two Provider parameters alongside four plain instances.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.DivDownloader2;
import com.yandex.div.core.downloader.DivPreloader;
import com.yandex.div.core.view2.DivViewBinder;
import com.yandex.div.core.view2.DivViewContext;
import com.yandex.div.core.view2.errors.ErrorCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivContainerBinderFactory implements Factory<DivContainerBinder> {
    public final Provider<DivBaseBinder> baseBinder;
    /**
     * get() never calls this provider; it is forwarded as-is, so no DivViewBinder is obtained
     * while the container binder is being built.
     */
    public final Provider<DivViewBinder> viewBinder;
    public final Provider<DivPreloader> preloader;
    public final Provider<DivDownloader2> downloader;
    /**
     * Also forwarded unresolved, in the same way as viewBinder.
     */
    public final Provider<DivViewContext> viewContext;
    public final Provider<ErrorCollector> errorCollector;

    public DivContainerBinderFactory(Provider<DivBaseBinder> provider, Provider<DivViewBinder> provider2, Provider<DivPreloader> provider3, Provider<DivDownloader2> provider4, Provider<DivViewContext> provider5, Provider<ErrorCollector> provider6) {
        this.baseBinder = provider;
        this.viewBinder = provider2;
        this.preloader = provider3;
        this.downloader = provider4;
        this.viewContext = provider5;
        this.errorCollector = provider6;
    }

    public static DivContainerBinderFactory create(Provider<DivBaseBinder> provider, Provider<DivViewBinder> provider2, Provider<DivPreloader> provider3, Provider<DivDownloader2> provider4, Provider<DivViewContext> provider5, Provider<ErrorCollector> provider6) {
        return new DivContainerBinderFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static DivContainerBinder newInstance(DivBaseBinder divBaseBinder, Provider<DivViewBinder> viewBinderProvider, DivPreloader divPreloader, DivDownloader2 divDownloader2, Provider<DivViewContext> viewContextProvider, ErrorCollector errorCollector) {
        return new DivContainerBinder(divBaseBinder, viewBinderProvider, divPreloader, divDownloader2, viewContextProvider, errorCollector);
    }

    @Override // javax.inject.Provider
    public DivContainerBinder get() {
        // Resolves baseBinder, preloader, downloader and errorCollector in that order and passes
        // viewBinder and viewContext through untouched. Replacing either Provider argument with
        // its .get() result would not compile, because newInstance expects Provider types at those
        // positions.
        return newInstance(this.baseBinder.get(), this.viewBinder, this.preloader.get(), this.downloader.get(), this.viewContext, this.errorCollector.get());
    }
}

/*
 * Builds DivGifImageBinder objects from four providers: the base binder, an image loader, a
 * placeholder loader and an error collector. get() resolves all four and passes them by position
 * to newInstance. The parameter list and order match DivImageBinderFactory's, and the two
 * factories differ only in the binder class they construct.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.view2.DivPlaceholderLoader;
import com.yandex.div.core.view2.errors.ErrorCollector;

import images.DivImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivGifImageBinderFactory implements Factory<DivGifImageBinder> {
    public final Provider<DivBaseBinder> baseBinder;
    public final Provider<DivImageLoader> imageLoader;
    public final Provider<DivPlaceholderLoader> placeholderLoader;
    public final Provider<ErrorCollector> errorCollector;

    public DivGifImageBinderFactory(Provider<DivBaseBinder> provider, Provider<DivImageLoader> provider2, Provider<DivPlaceholderLoader> provider3, Provider<ErrorCollector> provider4) {
        this.baseBinder = provider;
        this.imageLoader = provider2;
        this.placeholderLoader = provider3;
        this.errorCollector = provider4;
    }

    public static DivGifImageBinderFactory create(Provider<DivBaseBinder> provider, Provider<DivImageLoader> provider2, Provider<DivPlaceholderLoader> provider3, Provider<ErrorCollector> provider4) {
        return new DivGifImageBinderFactory(provider, provider2, provider3, provider4);
    }

    public static DivGifImageBinder newInstance(DivBaseBinder divBaseBinder, DivImageLoader divImageLoader, DivPlaceholderLoader divPlaceholderLoader, ErrorCollector errorCollector) {
        return new DivGifImageBinder(divBaseBinder, divImageLoader, divPlaceholderLoader, errorCollector);
    }

    @Override // javax.inject.Provider
    public DivGifImageBinder get() {
        // The order must match newInstance: base binder, image loader, placeholder loader, then
        // error collector. All four parameter types differ, so a misordered call fails to compile
        // rather than silently swapping values.
        return newInstance(this.baseBinder.get(), this.imageLoader.get(), this.placeholderLoader.get(), this.errorCollector.get());
    }
}

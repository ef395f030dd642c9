/*
 * Builds DivImageBinder objects from providers of the base binder, image loader, placeholder
 * loader and error collector. The constructor only stores the providers. Each get() resolves all
 * four, and newInstance constructs a new binder with them, so one factory can produce any number
 * of binders. Its inputs match DivGifImageBinderFactory's position for position.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.view2.DivPlaceholderLoader;
import com.yandex.div.core.view2.errors.ErrorCollector;

import images.DivImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivImageBinderFactory implements Factory<DivImageBinder> {
    public final Provider<DivBaseBinder> baseBinder;
    public final Provider<DivImageLoader> imageLoader;
    public final Provider<DivPlaceholderLoader> placeholderLoader;
    public final Provider<ErrorCollector> errorCollector;

    public DivImageBinderFactory(Provider<DivBaseBinder> provider, Provider<DivImageLoader> provider2, Provider<DivPlaceholderLoader> provider3, Provider<ErrorCollector> provider4) {
        this.baseBinder = provider;
        this.imageLoader = provider2;
        this.placeholderLoader = provider3;
        this.errorCollector = provider4;
    }

    public static DivImageBinderFactory create(Provider<DivBaseBinder> provider, Provider<DivImageLoader> provider2, Provider<DivPlaceholderLoader> provider3, Provider<ErrorCollector> provider4) {
        return new DivImageBinderFactory(provider, provider2, provider3, provider4);
    }

    public static DivImageBinder newInstance(DivBaseBinder divBaseBinder, DivImageLoader divImageLoader, DivPlaceholderLoader divPlaceholderLoader, ErrorCollector errorCollector) {
        return new DivImageBinder(divBaseBinder, divImageLoader, divPlaceholderLoader, errorCollector);
    }

    @Override // javax.inject.Provider
    public DivImageBinder get() {
        // Providers are called left to right. If one throws, the later ones are not called and no
        // binder is built.
        return newInstance(this.baseBinder.get(), this.imageLoader.get(), this.placeholderLoader.get(), this.errorCollector.get());
    }
}

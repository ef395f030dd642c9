/*
 * Supplies DivBackgroundBinder objects from one DivImageLoader provider: get() resolves the loader
 * and passes it to newInstance, which constructs a new binder on every call.
 */
package com.yandex.div.core.view2.divs;

import images.DivImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivBackgroundBinderFactory implements Factory<DivBackgroundBinder> {
    public final Provider<DivImageLoader> imageLoader;

    public DivBackgroundBinderFactory(Provider<DivImageLoader> provider) {
        this.imageLoader = provider;
    }

    public static DivBackgroundBinderFactory create(Provider<DivImageLoader> provider) {
        return new DivBackgroundBinderFactory(provider);
    }

    public static DivBackgroundBinder newInstance(DivImageLoader divImageLoader) {
        return new DivBackgroundBinder(divImageLoader);
    }

    @Override // javax.inject.Provider
    public DivBackgroundBinder get() {
        // The loader is fetched at each get(), not when the factory is built.
        return newInstance(this.imageLoader.get());
    }
}

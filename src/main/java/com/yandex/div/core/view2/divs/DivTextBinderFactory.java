/*
 * Builds DivTextBinder objects from providers of the base binder, a DivRenderer, an image loader
 * and a Boolean flag. get() resolves all four and unboxes the flag, and newInstance constructs the
 * binder.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.view2.DivRenderer;
import images.DivImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivTextBinderFactory implements Factory<DivTextBinder> {
    public final Provider<DivBaseBinder> baseBinder;
    public final Provider<DivRenderer> renderer;
    public final Provider<DivImageLoader> imageLoader;
    /**
     * Unboxed by get(); a null value throws NullPointerException.
     */
    public final Provider<Boolean> enabled;

    public DivTextBinderFactory(Provider<DivBaseBinder> provider, Provider<DivRenderer> provider2, Provider<DivImageLoader> provider3, Provider<Boolean> provider4) {
        this.baseBinder = provider;
        this.renderer = provider2;
        this.imageLoader = provider3;
        this.enabled = provider4;
    }

    public static DivTextBinderFactory create(Provider<DivBaseBinder> provider, Provider<DivRenderer> provider2, Provider<DivImageLoader> provider3, Provider<Boolean> provider4) {
        return new DivTextBinderFactory(provider, provider2, provider3, provider4);
    }

    public static DivTextBinder newInstance(DivBaseBinder divBaseBinder, DivRenderer divRenderer, DivImageLoader divImageLoader, boolean enabled) {
        return new DivTextBinder(divBaseBinder, divRenderer, divImageLoader, enabled);
    }

    @Override // javax.inject.Provider
    public DivTextBinder get() {
        // The flag is resolved last, after the three object providers have already been called.
        return newInstance(this.baseBinder.get(), this.renderer.get(), this.imageLoader.get(), this.enabled.get().booleanValue());
    }
}

/*
 * Builds DivBaseBinder objects from five providers: a background binder, tooltip controller,
 * binding cache, focus binder and accessibility binder. The constructor and create keep the
 * providers in final fields without resolving them. Resolution waits until get(), which fetches
 * each dependency and forwards it to newInstance. Most of the other factories in this package take
 * a Provider<DivBaseBinder>, so this factory sits beneath them in the dependency chain.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.tooltip.DivTooltipController;
import com.yandex.div.core.view2.DivAccessibilityBinder;

import extension.DivBindingCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivBaseBinderFactory implements Factory<DivBaseBinder> {
    public final Provider<DivBackgroundBinder> backgroundBinder;
    public final Provider<DivTooltipController> tooltipController;
    public final Provider<DivBindingCache> bindingCache;
    public final Provider<DivFocusBinder> focusBinder;
    public final Provider<DivAccessibilityBinder> accessibilityBinder;

    /**
     * Stores the providers without calling them, so a provider that fails only surfaces the
     * failure when get() runs.
     */
    public DivBaseBinderFactory(Provider<DivBackgroundBinder> provider, Provider<DivTooltipController> provider2, Provider<DivBindingCache> provider3, Provider<DivFocusBinder> provider4, Provider<DivAccessibilityBinder> provider5) {
        this.backgroundBinder = provider;
        this.tooltipController = provider2;
        this.bindingCache = provider3;
        this.focusBinder = provider4;
        this.accessibilityBinder = provider5;
    }

    public static DivBaseBinderFactory create(Provider<DivBackgroundBinder> provider, Provider<DivTooltipController> provider2, Provider<DivBindingCache> provider3, Provider<DivFocusBinder> provider4, Provider<DivAccessibilityBinder> provider5) {
        return new DivBaseBinderFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static DivBaseBinder newInstance(DivBackgroundBinder divBackgroundBinder, DivTooltipController divTooltipController, DivBindingCache divBindingCache, DivFocusBinder divFocusBinder, DivAccessibilityBinder divAccessibilityBinder) {
        return new DivBaseBinder(divBackgroundBinder, divTooltipController, divBindingCache, divFocusBinder, divAccessibilityBinder);
    }

    @Override // javax.inject.Provider
    public DivBaseBinder get() {
        // Each get() resolves all five providers in argument order and returns a newly constructed
        // DivBaseBinder.
        return newInstance(this.backgroundBinder.get(), this.tooltipController.get(), this.bindingCache.get(), this.focusBinder.get(), this.accessibilityBinder.get());
    }
}

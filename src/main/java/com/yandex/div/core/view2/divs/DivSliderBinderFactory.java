/*
 * Builds DivSliderBinder objects from six providers: base binder, visibility handler, slider
 * controller, variable provider, error collector and a Boolean flag. get() resolves them in that
 * order, and newInstance constructs the binder with the flag as a primitive boolean. Because the
 * flag is unboxed, its provider must return a non-null value when get() runs.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivVisibilityHandler;
import com.yandex.div.core.expression.variables.VariableProvider;
import com.yandex.div.core.view2.errors.ErrorCollector;
import slider.SliderController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivSliderBinderFactory implements Factory<DivSliderBinder> {
    public final Provider<DivBaseBinder> baseBinder;
    public final Provider<DivVisibilityHandler> visibilityHandler;
    public final Provider<SliderController> sliderController;
    public final Provider<VariableProvider> variableProvider;
    public final Provider<ErrorCollector> errorCollector;
    /**
     * Unboxed in get(); a null from this provider makes get() throw NullPointerException before
     * the binder exists.
     */
    public final Provider<Boolean> enabled;

    public DivSliderBinderFactory(Provider<DivBaseBinder> provider, Provider<DivVisibilityHandler> provider2, Provider<SliderController> provider3, Provider<VariableProvider> provider4, Provider<ErrorCollector> provider5, Provider<Boolean> provider6) {
        this.baseBinder = provider;
        this.visibilityHandler = provider2;
        this.sliderController = provider3;
        this.variableProvider = provider4;
        this.errorCollector = provider5;
        this.enabled = provider6;
    }

    public static DivSliderBinderFactory create(Provider<DivBaseBinder> provider, Provider<DivVisibilityHandler> provider2, Provider<SliderController> provider3, Provider<VariableProvider> provider4, Provider<ErrorCollector> provider5, Provider<Boolean> provider6) {
        return new DivSliderBinderFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Only the flag is a primitive here; this method does no checks of its own on the object
     * arguments.
     */
    public static DivSliderBinder newInstance(DivBaseBinder divBaseBinder, DivVisibilityHandler divVisibilityHandler, SliderController sliderController, VariableProvider variableProvider, ErrorCollector errorCollector, boolean enabled) {
        return new DivSliderBinder(divBaseBinder, divVisibilityHandler, sliderController, variableProvider, errorCollector, enabled);
    }

    @Override // javax.inject.Provider
    public DivSliderBinder get() {
        // The flag is resolved last, so the five object providers have already been called by the
        // time it is unboxed; a NullPointerException at that point leaves their results unused.
        return newInstance(this.baseBinder.get(), this.visibilityHandler.get(), this.sliderController.get(), this.variableProvider.get(), this.errorCollector.get(), this.enabled.get().booleanValue());
    }
}

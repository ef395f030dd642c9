/*
 * Builds DivSelectBinder objects from providers of the base binder, a DivRenderer, a
 * VariableController and an ErrorCollector. Nothing is resolved until get(), which calls each
 * provider once in parameter order and passes the values to newInstance to build a new binder.
 * DivTextBinderFactory also takes a DivRenderer provider, but it pairs that with an image loader
 * and a flag instead.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.expression.variables.VariableController;
import com.yandex.div.core.view2.DivRenderer;
import com.yandex.div.core.view2.errors.ErrorCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivSelectBinderFactory implements Factory<DivSelectBinder> {
    public final Provider<DivBaseBinder> baseBinder;
    public final Provider<DivRenderer> renderer;
    public final Provider<VariableController> variableController;
    public final Provider<ErrorCollector> errorCollector;

    public DivSelectBinderFactory(Provider<DivBaseBinder> provider, Provider<DivRenderer> provider2, Provider<VariableController> provider3, Provider<ErrorCollector> provider4) {
        this.baseBinder = provider;
        this.renderer = provider2;
        this.variableController = provider3;
        this.errorCollector = provider4;
    }

    public static DivSelectBinderFactory create(Provider<DivBaseBinder> provider, Provider<DivRenderer> provider2, Provider<VariableController> provider3, Provider<ErrorCollector> provider4) {
        return new DivSelectBinderFactory(provider, provider2, provider3, provider4);
    }

    public static DivSelectBinder newInstance(DivBaseBinder divBaseBinder, DivRenderer divRenderer, VariableController variableController, ErrorCollector errorCollector) {
        return new DivSelectBinder(divBaseBinder, divRenderer, variableController, errorCollector);
    }

    @Override // javax.inject.Provider
    public DivSelectBinder get() {
        // All four values are resolved before construction, so this factory passes no provider
        // into the binder.
        return newInstance(this.baseBinder.get(), this.renderer.get(), this.variableController.get(), this.errorCollector.get());
    }
}

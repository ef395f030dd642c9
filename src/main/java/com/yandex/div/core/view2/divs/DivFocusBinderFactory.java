/*
 * Builds DivFocusBinder objects from a DivActionBinder provider; get() resolves the action binder
 * and hands it to newInstance, which constructs a new focus binder on each call.
 */
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivFocusBinderFactory implements Factory<DivFocusBinder> {
    public final Provider<DivActionBinder> actionBinder;

    public DivFocusBinderFactory(Provider<DivActionBinder> provider) {
        this.actionBinder = provider;
    }

    public static DivFocusBinderFactory create(Provider<DivActionBinder> provider) {
        return new DivFocusBinderFactory(provider);
    }

    public static DivFocusBinder newInstance(DivActionBinder divActionBinder) {
        return new DivFocusBinder(divActionBinder);
    }

    @Override // javax.inject.Provider
    public DivFocusBinder get() {
        // The action binder is obtained at each get(), not when the factory is built.
        return newInstance(this.actionBinder.get());
    }
}

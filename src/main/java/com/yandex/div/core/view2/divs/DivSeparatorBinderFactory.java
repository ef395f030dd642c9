/*
 * Builds DivSeparatorBinder objects whose only dependency is a DivBaseBinder, resolved from the
 * stored provider at each get() and passed to newInstance.
 */
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivSeparatorBinderFactory implements Factory<DivSeparatorBinder> {
    public final Provider<DivBaseBinder> baseBinder;

    public DivSeparatorBinderFactory(Provider<DivBaseBinder> provider) {
        this.baseBinder = provider;
    }

    public static DivSeparatorBinderFactory create(Provider<DivBaseBinder> provider) {
        return new DivSeparatorBinderFactory(provider);
    }

    public static DivSeparatorBinder newInstance(DivBaseBinder divBaseBinder) {
        return new DivSeparatorBinder(divBaseBinder);
    }

    @Override // javax.inject.Provider
    public DivSeparatorBinder get() {
        // One provider call per get(), and a new DivSeparatorBinder each time.
        return newInstance(this.baseBinder.get());
    }
}

/*
 * Supplies DivActionBinder objects to a Dagger graph. The constructor or create stores six
 * providers without calling them, and each get() resolves all six and forwards the results to
 * newInstance, which calls the DivActionBinder constructor. The first three providers yield
 * collaborators and the last three yield Boolean values that get() unboxes to primitives. The
 * factory holds no state beyond its six final provider fields, and newInstance can also be called
 * directly with already resolved values.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivVisibilityHandler;
import com.yandex.div.core.DivViewAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivActionBinderFactory implements Factory<DivActionBinder> {
    public final Provider<DivViewAdapter> viewAdapter;
    public final Provider<DivVisibilityHandler> visibilityHandler;
    public final Provider<DivClickBinder> clickBinder;
    /**
     * The three Boolean providers are unboxed in get(), so a provider that returns null makes
     * get() throw NullPointerException before any binder is built.
     */
    public final Provider<Boolean> firstFlag;
    public final Provider<Boolean> secondFlag;
    public final Provider<Boolean> thirdFlag;

    public DivActionBinderFactory(Provider<DivViewAdapter> provider, Provider<DivVisibilityHandler> provider2, Provider<DivClickBinder> provider3, Provider<Boolean> provider4, Provider<Boolean> provider5, Provider<Boolean> provider6) {
        this.viewAdapter = provider;
        this.visibilityHandler = provider2;
        this.clickBinder = provider3;
        this.firstFlag = provider4;
        this.secondFlag = provider5;
        this.thirdFlag = provider6;
    }

    public static DivActionBinderFactory create(Provider<DivViewAdapter> provider, Provider<DivVisibilityHandler> provider2, Provider<DivClickBinder> provider3, Provider<Boolean> provider4, Provider<Boolean> provider5, Provider<Boolean> provider6) {
        return new DivActionBinderFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * The three flags are matched by position only. Swapping two of them still compiles but
     * changes the binder's configuration.
     */
    public static DivActionBinder newInstance(DivViewAdapter divViewAdapter, DivVisibilityHandler divVisibilityHandler, DivClickBinder divClickBinder, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        return new DivActionBinder(divViewAdapter, divVisibilityHandler, divClickBinder, firstFlag, secondFlag, thirdFlag);
    }

    @Override // javax.inject.Provider
    public DivActionBinder get() {
        // Arguments are evaluated left to right, so the providers are called in field order, each
        // once per get(). A new DivActionBinder is built each time because newInstance always uses
        // new. Whether the collaborators are shared between binders depends on the providers, not
        // on this factory.
        return newInstance(this.viewAdapter.get(), this.visibilityHandler.get(), this.clickBinder.get(), this.firstFlag.get().booleanValue(), this.secondFlag.get().booleanValue(), this.thirdFlag.get().booleanValue());
    }
}

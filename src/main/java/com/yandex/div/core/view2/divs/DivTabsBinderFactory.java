/*
 * Builds DivTabsBinder2 objects from five providers: the base binder, tabs navigator, tabs state
 * holder, tabs tracker and binding cache. get() resolves each provider in that order, and
 * newInstance constructs the binder. Because the class implements Factory<DivTabsBinder2>, it
 * serves requests for DivTabsBinder2 in the graph.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivTabsNavigator;
import com.yandex.div.core.DivTabsStateHolder;
import com.yandex.div.core.DivTabsTracker;

import extension.DivBindingCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivTabsBinderFactory implements Factory<DivTabsBinder2> {
    public final Provider<DivBaseBinder> baseBinder;
    public final Provider<DivTabsNavigator> tabsNavigator;
    public final Provider<DivTabsStateHolder> tabsStateHolder;
    public final Provider<DivTabsTracker> tabsTracker;
    /**
     * Same type as DivBaseBinderFactory's bindingCache; whether both factories receive the same
     * cache depends on the providers they are given.
     */
    public final Provider<DivBindingCache> bindingCache;

    public DivTabsBinderFactory(Provider<DivBaseBinder> provider, Provider<DivTabsNavigator> provider2, Provider<DivTabsStateHolder> provider3, Provider<DivTabsTracker> provider4, Provider<DivBindingCache> provider5) {
        this.baseBinder = provider;
        this.tabsNavigator = provider2;
        this.tabsStateHolder = provider3;
        this.tabsTracker = provider4;
        this.bindingCache = provider5;
    }

    public static DivTabsBinderFactory create(Provider<DivBaseBinder> provider, Provider<DivTabsNavigator> provider2, Provider<DivTabsStateHolder> provider3, Provider<DivTabsTracker> provider4, Provider<DivBindingCache> provider5) {
        return new DivTabsBinderFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static DivTabsBinder2 newInstance(DivBaseBinder divBaseBinder, DivTabsNavigator divTabsNavigator, DivTabsStateHolder divTabsStateHolder, DivTabsTracker divTabsTracker, DivBindingCache divBindingCache) {
        return new DivTabsBinder2(divBaseBinder, divTabsNavigator, divTabsStateHolder, divTabsTracker, divBindingCache);
    }

    @Override // javax.inject.Provider
    public DivTabsBinder2 get() {
        // Each call resolves all five providers and constructs a new DivTabsBinder2.
        return newInstance(this.baseBinder.get(), this.tabsNavigator.get(), this.tabsStateHolder.get(), this.tabsTracker.get(), this.bindingCache.get());
    }
}

package com.yandex.div.core.view2.divs;

import com.yandex.android.beacon.BeaconManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.Lazy;

/**
 * Produces a DivClickBinder despite its name. The two Boolean providers supply positional
 * constructor flags.
 */
public final class DivLazyBinderFactory implements Factory<DivClickBinder> {
    public final Provider<BeaconManager> beacon;
    public final Provider<Boolean> firstFlag;
    public final Provider<Boolean> secondFlag;

    public DivLazyBinderFactory(Provider<BeaconManager> provider, Provider<Boolean> provider2, Provider<Boolean> provider3) {
        this.beacon = provider;
        this.firstFlag = provider2;
        this.secondFlag = provider3;
    }

    public static DivLazyBinderFactory create(Provider<BeaconManager> provider, Provider<Boolean> provider2, Provider<Boolean> provider3) {
        return new DivLazyBinderFactory(provider, provider2, provider3);
    }

    public static DivClickBinder newInstance(Lazy<BeaconManager> beaconManager, boolean firstFlag, boolean secondFlag) {
        return new DivClickBinder(beaconManager, firstFlag, secondFlag);
    }

    @Override // javax.inject.Provider
    public DivClickBinder get() {
        // The beacon provider goes through DoubleCheck.lazy and is passed on as a Lazy rather than a resolved
        // instance. Unboxing either flag throws NullPointerException if its provider yields null.
        return newInstance(dagger.internal.DoubleCheck.lazy(this.beacon), this.firstFlag.get().booleanValue(), this.secondFlag.get().booleanValue());
    }
}

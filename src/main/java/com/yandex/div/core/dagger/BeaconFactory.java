/*
 * Supplies a Beacon for injection: each get() call resolves a Context and a BeaconConfig from
 * their providers and hands both to DivKitModule.createBeacon.
 */
package com.yandex.div.core.dagger;

import android.content.Context;

import com.yandex.android.beacon.Beacon;
import com.yandex.android.beacon.BeaconConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class BeaconFactory implements Factory<Beacon> {
  public final Provider<Context> contextProvider;
  public final Provider<BeaconConfig> beaconConfigProvider;

  public BeaconFactory(Provider<Context> provider, Provider<BeaconConfig> provider2) {
    this.contextProvider = provider;
    this.beaconConfigProvider = provider2;
  }

  public static BeaconFactory create(Provider<Context> provider, Provider<BeaconConfig> provider2) {
    return new BeaconFactory(provider, provider2);
  }

  /**
   * Passes the result of createBeacon through unchanged and may return null, unlike factories that
   * wrap their result in a not-null check.
   */
  @Nullable
  public static Beacon provideBeacon(Context context, BeaconConfig beaconConfig) {
    return DivKitModule.createBeacon(context, beaconConfig);
  }

  @Override // javax.inject.Provider
  @Nullable
  public Beacon get() {
    return provideBeacon(this.contextProvider.get(), this.beaconConfigProvider.get());
  }
}

/*
 * Supplies a DivAccessibilityBinder configured by a Boolean flag that is read from its provider on
 * each get() call.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DivAccessibilityBinderFactory implements Factory<DivAccessibilityBinder> {
  public final Provider<Boolean> enabledProvider;

  public DivAccessibilityBinderFactory(Provider<Boolean> provider) {
    this.enabledProvider = provider;
  }

  public static DivAccessibilityBinderFactory create(Provider<Boolean> provider) {
    return new DivAccessibilityBinderFactory(provider);
  }

  public static DivAccessibilityBinder provideAccessibilityBinder(boolean enabled) {
    return new DivAccessibilityBinder(enabled);
  }

  @Override // javax.inject.Provider
  public DivAccessibilityBinder get() {
    // booleanValue() unboxes the flag, so a null Boolean from the provider throws
    // NullPointerException here.
    return provideAccessibilityBinder(this.enabledProvider.get().booleanValue());
  }
}

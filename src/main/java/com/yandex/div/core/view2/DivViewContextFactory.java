/*
 * Supplies a DivViewBinder, not a DivViewContext. Each get() call resolves a Context, a
 * DivConfiguration, a DivRuntime and a DivExtensionController from their providers and passes
 * them, in that order, to the DivViewBinder constructor. DivViewFactory takes a DivViewBinder
 * provider, which is the type produced here.
 */
package com.yandex.div.core.view2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import shared.DivConfiguration;
import shared.DivExtensionController;

public final class DivViewContextFactory implements Factory<DivViewBinder> {
  public final Provider<Context> contextProvider;
  public final Provider<DivConfiguration> configProvider;
  /**
   * Resolved on every get() call. The binder and a DivViewContext from DivBinderFactory hold the
   * same DivRuntime only if the injected provider shares one; DivRuntimeFactory by itself returns
   * a new runtime per call.
   */
  public final Provider<DivRuntime> runtimeProvider;
  public final Provider<DivExtensionController> extensionProvider;

  public DivViewContextFactory(
      Provider<Context> provider,
      Provider<DivConfiguration> provider2,
      Provider<DivRuntime> provider3,
      Provider<DivExtensionController> provider4
  ) {
    this.contextProvider = provider;
    this.configProvider = provider2;
    this.runtimeProvider = provider3;
    this.extensionProvider = provider4;
  }

  public static DivViewContextFactory create(
      Provider<Context> provider,
      Provider<DivConfiguration> provider2,
      Provider<DivRuntime> provider3,
      Provider<DivExtensionController> provider4
  ) {
    return new DivViewContextFactory(provider, provider2, provider3, provider4);
  }

  public static DivViewBinder provideDivViewContext(
      Context context,
      DivConfiguration divConfiguration,
      DivRuntime divRuntime,
      DivExtensionController divExtensionController
  ) {
    return new DivViewBinder(context, divConfiguration, divRuntime, divExtensionController);
  }

  @Override // javax.inject.Provider
  public DivViewBinder get() {
    return provideDivViewContext(
        this.contextProvider.get(),
        this.configProvider.get(),
        this.runtimeProvider.get(),
        this.extensionProvider.get());
  }
}

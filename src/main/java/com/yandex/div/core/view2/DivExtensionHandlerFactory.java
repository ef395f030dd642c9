/*
 * Supplies a DivExtensionHandler built from a String-keyed map of ExtensionHandler instances and
 * one separate ExtensionHandler, both resolved from providers on each get() call.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

import extensions.ExtensionHandler;

import java.util.Map;

import javax.inject.Provider;

public final class DivExtensionHandlerFactory implements Factory<DivExtensionHandler> {
  /**
   * The wildcard value type lets a map whose values are any single ExtensionHandler subtype be
   * injected as is.
   */
  public final Provider<Map<String, ? extends ExtensionHandler>> handlersProvider;
  public final Provider<ExtensionHandler> defaultHandlerProvider;

  public DivExtensionHandlerFactory(
      Provider<Map<String, ? extends ExtensionHandler>> provider,
      Provider<ExtensionHandler> provider2) {
    this.handlersProvider = provider;
    this.defaultHandlerProvider = provider2;
  }

  public static DivExtensionHandlerFactory create(
      Provider<Map<String, ? extends ExtensionHandler>> provider,
      Provider<ExtensionHandler> provider2) {
    return new DivExtensionHandlerFactory(provider, provider2);
  }

  public static DivExtensionHandler provideExtensionHandler(
      Map<String, ? extends ExtensionHandler> map,
      ExtensionHandler extensionHandler) {
    // Both arguments go to the constructor unchanged. This method neither merges the extra handler
    // into the map nor checks either argument for null.
    return new DivExtensionHandler(map, extensionHandler);
  }

  @Override // javax.inject.Provider
  public DivExtensionHandler get() {
    return provideExtensionHandler(this.handlersProvider.get(), this.defaultHandlerProvider.get());
  }
}

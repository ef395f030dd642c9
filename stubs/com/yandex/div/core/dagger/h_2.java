// Stand-in for the UI SDK's factory of the visibility binding: builds it from its providers on every get().
package com.yandex.div.core.dagger;

import com.yandex.div.core.DivVisibilityHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import views.DivVisibilityBinding;
import views.PreloadStore;

public final class h_2 {
  public static Factory<DivVisibilityBinding> a(Provider<Boolean> enabled, Provider<DivVisibilityHandler> visibilityHandler, Provider<PreloadStore> preloadStore) {
    return () -> new DivVisibilityBinding(enabled.get(), visibilityHandler.get(), preloadStore.get());
  }
}

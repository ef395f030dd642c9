// Stand-in for the UI SDK's factory of the visibility handler: builds it from its providers on every get().
package com.yandex.div.core.dagger;

import com.yandex.div.core.DivVisibilityHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class i_2 {
  public static Factory<DivVisibilityHandler> a(Provider<Boolean> enabled, Provider<DivVisibilityHandler.Config> config) {
    return () -> new DivVisibilityHandler(enabled.get(), config.get());
  }
}

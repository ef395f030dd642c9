// Stand-in for the UI SDK's factory of the style handler: builds it from its providers on every get().
package com.yandex.div.core.dagger;

import dagger.internal.Factory;
import handlers.GestureHandler;
import handlers.PathHandler;
import handlers.StyleHandler;
import javax.inject.Provider;

public final class l_2 {
  public static Factory<StyleHandler> a(Provider<Boolean> enabled, Provider<GestureHandler> gestureHandler, Provider<PathHandler> pathHandler) {
    return () -> new StyleHandler(enabled.get(), gestureHandler.get(), pathHandler.get());
  }
}

// Stand-in for the UI SDK's factory of the preload store: builds it from its providers on every get().
package com.yandex.div.core.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;
import views.PreloadStore;

public final class w {
  public static Factory<PreloadStore> a(Provider<com.yandex.div.histogram.b_2> setting) {
    return () -> new PreloadStore(setting.get());
  }
}

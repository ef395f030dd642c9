// Stand-in for the UI SDK's factory of the text binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import images.DivImageLoader;
import javax.inject.Provider;

public final class i0_2 {
  public static Factory<DivTextBinder> a(Provider<DivBaseBinder> baseBinder, Provider<com.yandex.div.core.view2.r_2> renderer, Provider<DivImageLoader> imageLoader, Provider<Boolean> enabled) {
    return () -> new DivTextBinder(baseBinder.get(), renderer.get(), imageLoader.get(), enabled.get());
  }
}

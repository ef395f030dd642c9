// Stand-in for the UI SDK's factory of the GIF image binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.view2.DivPlaceholderLoader;
import dagger.internal.Factory;
import images.DivImageLoader;
import javax.inject.Provider;

public final class u_2 {
  public static Factory<DivGifImageBinder> a(Provider<DivBaseBinder> baseBinder, Provider<DivImageLoader> imageLoader, Provider<DivPlaceholderLoader> placeholderLoader, Provider<com.yandex.div.core.view2.errors.f_2> errorCollector) {
    return () -> new DivGifImageBinder(baseBinder.get(), imageLoader.get(), placeholderLoader.get(), errorCollector.get());
  }
}

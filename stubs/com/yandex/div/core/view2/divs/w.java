// Stand-in for the UI SDK's factory of the image binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.view2.DivPlaceholderLoader;
import dagger.internal.Factory;
import images.DivImageLoader;
import javax.inject.Provider;

public final class w {
  public static Factory<DivImageBinder> a(Provider<DivBaseBinder> baseBinder, Provider<DivImageLoader> imageLoader, Provider<DivPlaceholderLoader> placeholderLoader, Provider<com.yandex.div.core.view2.errors.f_2> errorCollector) {
    return () -> new DivImageBinder(baseBinder.get(), imageLoader.get(), placeholderLoader.get(), errorCollector.get());
  }
}

// Stand-in for the UI SDK's factory of the custom-div binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import extension.DivBindingCache;
import javax.inject.Provider;

public final class r_2 {
  public static Factory<DivCustomBinder> a(Provider<DivBaseBinder> baseBinder, Provider<com.yandex.div.core.x0_2> setting, Provider<com.yandex.div.core.u0> first, Provider<com.yandex.div.core.s0> second, Provider<DivBindingCache> bindingCache) {
    return () -> new DivCustomBinder(baseBinder.get(), setting.get(), first.get(), second.get(), bindingCache.get());
  }
}

// Stand-in for the UI SDK's factory of the tooltip binding: builds it from its providers on every get().
package com.yandex.div.core.dagger;

import com.yandex.div.core.view2.DivPresenter;
import dagger.internal.Factory;
import extension.DivBindingCache;
import javax.inject.Provider;

public final class d {
  public static Factory<com.yandex.div.core.k1_2> a(Provider<DivPresenter> presenter, Provider<com.yandex.div.core.u0> first, Provider<com.yandex.div.core.s0> second, Provider<DivBindingCache> bindingCache) {
    return () -> new com.yandex.div.core.k1_2(presenter.get(), first.get(), second.get(), bindingCache.get());
  }
}

// Stand-in for the UI SDK's factory of a widget object: builds it from its providers on every get().
package com.yandex.div.core.view2.divs.widgets;

import com.yandex.div.core.view2.Div2View;
import dagger.internal.Factory;
import extension.DivBindingCache;
import javax.inject.Provider;

public final class m_2 {
  public static Factory<l_2> a(Provider<Div2View> view, Provider<com.yandex.div.core.u0> first, Provider<com.yandex.div.core.s0> second, Provider<DivBindingCache> bindingCache) {
    return () -> new l_2(view.get(), first.get(), second.get(), bindingCache.get());
  }
}

// Stand-in for the UI SDK's factory of the action binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class l_2 {
  public static Factory<DivActionBinder> a(Provider<com.yandex.div.core.j_2> viewAdapter, Provider<com.yandex.div.core.i_2> visibilityHandler, Provider<b_2> clickBinder, Provider<Boolean> firstFlag, Provider<Boolean> secondFlag, Provider<Boolean> thirdFlag) {
    return () -> new DivActionBinder(viewAdapter.get(), visibilityHandler.get(), clickBinder.get(), firstFlag.get(), secondFlag.get(), thirdFlag.get());
  }
}

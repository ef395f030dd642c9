// Stand-in for the UI SDK's factory of the timer controller: builds it from its providers on every get().
package com.yandex.div.core.timer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class c_2 {
  public static Factory<b_2> a(Provider<com.yandex.div.core.j_2> viewAdapter, Provider<com.yandex.div.core.view2.errors.f_2> errorCollector) {
    return () -> new b_2(viewAdapter.get(), errorCollector.get());
  }
}

// Stand-in for the UI SDK's factory of the visibility action dispatcher: builds it from its providers on every get().
package com.yandex.div.core.view2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class q0 {
  public static Factory<DivVisibilityActionDispatcher> a(Provider<com.yandex.div.core.i_2> visibilityHandler, Provider<com.yandex.div.core.v1_2> visibilityLogger, Provider<com.yandex.div.core.j_2> viewAdapter, Provider<com.yandex.div.core.view2.divs.b_2> clickBinder) {
    return () -> new DivVisibilityActionDispatcher(visibilityHandler.get(), visibilityLogger.get(), viewAdapter.get(), clickBinder.get());
  }
}

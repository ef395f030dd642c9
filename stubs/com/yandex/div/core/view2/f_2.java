// Stand-in for the UI SDK's factory of the div view: builds it from its providers on every get().
package com.yandex.div.core.view2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class f_2 {
  public static Factory<e_2> a(Provider<m0> viewBinder, Provider<DivViewContext> viewContext) {
    return () -> new e_2(viewBinder.get(), viewContext.get());
  }
}

// Stand-in for the UI SDK's factory of a variable provider: builds it from its providers on every get().
package com.yandex.div.core.expression.variables;

import com.yandex.div.core.expression.ExpressionsRuntimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class c_2 {
  public static Factory<b_2> a(Provider<com.yandex.div.core.view2.errors.f_2> errorCollector, Provider<ExpressionsRuntimeProvider> runtimeProvider) {
    return () -> new b_2(errorCollector.get(), runtimeProvider.get());
  }
}

// Stand-in for the UI SDK's factory of the expressions runtime provider: builds it from its providers on every get().
package com.yandex.div.core.expression;

import com.yandex.div.core.expression.variables.GlobalVariableController;
import dagger.internal.Factory;
import javax.inject.Provider;
import storage.StoredValues;

public final class i_2 {
  public static Factory<ExpressionsRuntimeProvider> a(Provider<GlobalVariableController> controller, Provider<com.yandex.div.core.j_2> viewAdapter, Provider<com.yandex.div.core.view2.errors.f_2> errorCollector, Provider<com.yandex.div.core.i_2> visibilityHandler, Provider<StoredValues> storedValues) {
    return () -> new ExpressionsRuntimeProvider(controller.get(), viewAdapter.get(), errorCollector.get(), visibilityHandler.get(), storedValues.get());
  }
}

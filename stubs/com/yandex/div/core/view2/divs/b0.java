// Stand-in for the UI SDK's factory of the select binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class b0 {
  public static Factory<DivSelectBinder> a(Provider<DivBaseBinder> baseBinder, Provider<com.yandex.div.core.view2.r_2> renderer, Provider<com.yandex.div.core.expression.variables.d> variableController, Provider<com.yandex.div.core.view2.errors.f_2> errorCollector) {
    return () -> new DivSelectBinder(baseBinder.get(), renderer.get(), variableController.get(), errorCollector.get());
  }
}

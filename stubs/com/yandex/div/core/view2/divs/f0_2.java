// Stand-in for the UI SDK's factory of the slider binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;
import slider.SliderController;

public final class f0_2 {
  public static Factory<DivSliderBinder> a(Provider<DivBaseBinder> baseBinder, Provider<com.yandex.div.core.i_2> visibilityHandler, Provider<SliderController> slider, Provider<com.yandex.div.core.expression.variables.b_2> variableProvider, Provider<com.yandex.div.core.view2.errors.f_2> errorCollector, Provider<Boolean> enabled) {
    return () -> new DivSliderBinder(baseBinder.get(), visibilityHandler.get(), slider.get(), variableProvider.get(), errorCollector.get(), enabled.get());
  }
}

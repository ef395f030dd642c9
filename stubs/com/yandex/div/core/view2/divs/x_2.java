// Stand-in for the UI SDK's factory of the indicator binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class x_2 {
  public static Factory<DivIndicatorBinder> a(Provider<DivBaseBinder> baseBinder, Provider<DivPagerController> pagerController) {
    return () -> new DivIndicatorBinder(baseBinder.get(), pagerController.get());
  }
}

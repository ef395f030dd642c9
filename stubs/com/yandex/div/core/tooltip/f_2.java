// Stand-in for the UI SDK's factory of the tooltip controller: builds it from its providers on every get().
package com.yandex.div.core.tooltip;

import com.yandex.div.core.view2.DivVisibilityActionTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class f_2 {
  public static Factory<DivTooltipController> a(Provider<com.yandex.div.core.view2.e_2> view, Provider<com.yandex.div.core.o1_2> tooltipManager, Provider<DivVisibilityActionTracker> tracker, Provider<com.yandex.div.core.k1_2> binding, Provider<com.yandex.div.core.view2.errors.f_2> errorCollector) {
    return () -> new DivTooltipController(view::get, tooltipManager.get(), tracker.get(), binding.get(), errorCollector.get());
  }
}

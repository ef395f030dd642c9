// Stand-in for the UI SDK's tooltip controller: keeps what its constructor is given.
package com.yandex.div.core.tooltip;

import com.yandex.div.core.TooltipBinding;
import com.yandex.div.core.TooltipManager;
import com.yandex.div.core.view2.DivView;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.errors.ErrorCollector;
import javax.inject.Provider;

/**
 * Keeps its constructor arguments and has no methods, while the SDK's tooltip controller shows and
 * cancels tooltips.
 */
public class DivTooltipController {
  public final Provider<DivView> viewProvider;
  public final TooltipManager tooltipManager;
  public final DivVisibilityActionTracker visibilityActionTracker;
  public final TooltipBinding tooltipBinding;
  public final ErrorCollector errorCollector;

  public DivTooltipController(Provider<DivView> viewProvider, TooltipManager tooltipManager, DivVisibilityActionTracker visibilityActionTracker, TooltipBinding tooltipBinding, ErrorCollector errorCollector) {
    this.viewProvider = viewProvider;
    this.tooltipManager = tooltipManager;
    this.visibilityActionTracker = visibilityActionTracker;
    this.tooltipBinding = tooltipBinding;
    this.errorCollector = errorCollector;
  }
}

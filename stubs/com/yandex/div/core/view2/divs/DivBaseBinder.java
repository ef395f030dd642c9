// Stand-in for the UI SDK's base binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.tooltip.DivTooltipController;
import com.yandex.div.core.view2.DivAccessibilityBinder;
import extension.DivBindingCache;

/**
 * Only keeps its arguments; the SDK's base binder applies common div properties to views.
 */
public class DivBaseBinder {
  public final DivBackgroundBinder backgroundBinder;
  public final DivTooltipController tooltipController;
  public final DivBindingCache bindingCache;
  public final DivFocusBinder focusBinder;
  public final DivAccessibilityBinder accessibilityBinder;

  public DivBaseBinder(DivBackgroundBinder backgroundBinder, DivTooltipController tooltipController, DivBindingCache bindingCache, DivFocusBinder focusBinder, DivAccessibilityBinder accessibilityBinder) {
    this.backgroundBinder = backgroundBinder;
    this.tooltipController = tooltipController;
    this.bindingCache = bindingCache;
    this.focusBinder = focusBinder;
    this.accessibilityBinder = accessibilityBinder;
  }
}

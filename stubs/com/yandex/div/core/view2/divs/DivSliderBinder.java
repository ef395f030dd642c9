// Stand-in for the UI SDK's slider binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivVisibilityHandler;
import com.yandex.div.core.expression.variables.VariableProvider;
import com.yandex.div.core.view2.errors.ErrorCollector;
import slider.SliderController;

/**
 * Only keeps its six constructor arguments and has no methods, whereas the SDK's slider binder
 * binds a slider div to its view.
 */
public class DivSliderBinder {
  public final DivBaseBinder baseBinder;
  public final DivVisibilityHandler visibilityHandler;
  public final SliderController sliderController;
  public final VariableProvider variableProvider;
  public final ErrorCollector errorCollector;
  public final boolean enabled;

  public DivSliderBinder(DivBaseBinder baseBinder, DivVisibilityHandler visibilityHandler, SliderController sliderController, VariableProvider variableProvider, ErrorCollector errorCollector, boolean enabled) {
    this.baseBinder = baseBinder;
    this.visibilityHandler = visibilityHandler;
    this.sliderController = sliderController;
    this.variableProvider = variableProvider;
    this.errorCollector = errorCollector;
    this.enabled = enabled;
  }
}

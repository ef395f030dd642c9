// Stand-in for the UI SDK's input binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

/**
 * Only keeps its arguments; the SDK's binder binds text input divs.
 */
public class DivInputBinder {
  public final DivBaseBinder baseBinder;
  public final com.yandex.div.core.view2.r_2 renderer;
  public final com.yandex.div.core.expression.variables.d variableController;
  public final com.yandex.div.core.view2.errors.f_2 errorCollector;

  public DivInputBinder(DivBaseBinder baseBinder, com.yandex.div.core.view2.r_2 renderer, com.yandex.div.core.expression.variables.d variableController, com.yandex.div.core.view2.errors.f_2 errorCollector) {
    this.baseBinder = baseBinder;
    this.renderer = renderer;
    this.variableController = variableController;
    this.errorCollector = errorCollector;
  }
}

// Stand-in for the UI SDK's select binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.expression.variables.VariableController;
import com.yandex.div.core.view2.DivRenderer;
import com.yandex.div.core.view2.errors.ErrorCollector;

/**
 * Only keeps its constructor arguments; the SDK's select binder also binds a select div to its
 * view, which this stub cannot do.
 */
public class DivSelectBinder {
  public final DivBaseBinder baseBinder;
  public final DivRenderer renderer;
  public final VariableController variableController;
  public final ErrorCollector errorCollector;

  public DivSelectBinder(DivBaseBinder baseBinder, DivRenderer renderer, VariableController variableController, ErrorCollector errorCollector) {
    this.baseBinder = baseBinder;
    this.renderer = renderer;
    this.variableController = variableController;
    this.errorCollector = errorCollector;
  }
}

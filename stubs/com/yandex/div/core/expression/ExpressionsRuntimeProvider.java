// Stand-in for the UI SDK's expressions runtime provider: keeps what its constructor is given.
package com.yandex.div.core.expression;

import com.yandex.div.core.expression.variables.GlobalVariableController;
import storage.StoredValues;

/**
 * Only holds its five arguments and has no methods, unlike the UI SDK class, which builds the
 * expression runtime for each set of data that a view shows.
 */
public class ExpressionsRuntimeProvider {
  public final GlobalVariableController controller;
  public final com.yandex.div.core.j_2 viewAdapter;
  public final com.yandex.div.core.view2.errors.f_2 errorCollector;
  public final com.yandex.div.core.i_2 visibilityHandler;
  public final StoredValues storedValues;

  public ExpressionsRuntimeProvider(GlobalVariableController controller, com.yandex.div.core.j_2 viewAdapter, com.yandex.div.core.view2.errors.f_2 errorCollector, com.yandex.div.core.i_2 visibilityHandler, StoredValues storedValues) {
    this.controller = controller;
    this.viewAdapter = viewAdapter;
    this.errorCollector = errorCollector;
    this.visibilityHandler = visibilityHandler;
    this.storedValues = storedValues;
  }
}

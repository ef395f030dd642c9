// Stand-in for the UI SDK's variable provider: keeps what its constructor is given.
package com.yandex.div.core.expression.variables;

import com.yandex.div.core.expression.ExpressionsRuntimeProvider;

public class b_2 extends VariableProvider {
  public final com.yandex.div.core.view2.errors.f_2 errorCollector;
  public final ExpressionsRuntimeProvider runtimeProvider;

  public b_2(com.yandex.div.core.view2.errors.f_2 errorCollector, ExpressionsRuntimeProvider runtimeProvider) {
    this.errorCollector = errorCollector;
    this.runtimeProvider = runtimeProvider;
  }
}

// Stand-in for the UI SDK's visibility action dispatcher: keeps what its constructor is given.
package com.yandex.div.core.view2;

import com.yandex.div.core.DivViewAdapter;
import com.yandex.div.core.DivVisibilityHandler;
import com.yandex.div.core.DivVisibilityLogger;
import com.yandex.div.core.view2.divs.DivClickBinder;

/**
 * Keeps its arguments and has no methods; the SDK's dispatcher sends visibility actions.
 */
public class DivVisibilityActionDispatcher {
  public final DivVisibilityHandler visibilityHandler;
  public final DivVisibilityLogger visibilityLogger;
  public final DivViewAdapter viewAdapter;
  public final DivClickBinder clickBinder;

  public DivVisibilityActionDispatcher(DivVisibilityHandler visibilityHandler, DivVisibilityLogger visibilityLogger, DivViewAdapter viewAdapter, DivClickBinder clickBinder) {
    this.visibilityHandler = visibilityHandler;
    this.visibilityLogger = visibilityLogger;
    this.viewAdapter = viewAdapter;
    this.clickBinder = clickBinder;
  }
}

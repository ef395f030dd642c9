// Stand-in for the UI SDK's action binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivViewAdapter;
import com.yandex.div.core.DivVisibilityHandler;

/**
 * Only keeps its arguments, while the SDK's action binder handles div actions.
 */
public class DivActionBinder {
  public final DivViewAdapter viewAdapter;
  public final DivVisibilityHandler visibilityHandler;
  public final DivClickBinder clickBinder;
  public final boolean firstFlag;
  public final boolean secondFlag;
  public final boolean thirdFlag;

  public DivActionBinder(DivViewAdapter viewAdapter, DivVisibilityHandler visibilityHandler, DivClickBinder clickBinder, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
    this.viewAdapter = viewAdapter;
    this.visibilityHandler = visibilityHandler;
    this.clickBinder = clickBinder;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.thirdFlag = thirdFlag;
  }
}

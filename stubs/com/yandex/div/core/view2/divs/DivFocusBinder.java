// Stand-in for the UI SDK's focus binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

public class DivFocusBinder {
  public final DivActionBinder actionBinder;

  public DivFocusBinder(DivActionBinder actionBinder) {
    this.actionBinder = actionBinder;
  }
}

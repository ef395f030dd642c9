// Stand-in for the UI SDK's separator binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

public class DivSeparatorBinder {
  public final DivBaseBinder baseBinder;

  public DivSeparatorBinder(DivBaseBinder baseBinder) {
    this.baseBinder = baseBinder;
  }
}

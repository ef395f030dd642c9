// Stand-in for the UI SDK's indicator binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

public class DivIndicatorBinder {
  public final DivBaseBinder baseBinder;
  public final DivPagerController pagerController;

  public DivIndicatorBinder(DivBaseBinder baseBinder, DivPagerController pagerController) {
    this.baseBinder = baseBinder;
    this.pagerController = pagerController;
  }
}

// Stand-in for the UI SDK's div view: keeps what its constructor is given.
package com.yandex.div.core.view2;

public class DivView {
  public final DivViewBinder viewBinder;
  public final DivViewContext viewContext;

  public DivView(DivViewBinder viewBinder, DivViewContext viewContext) {
    this.viewBinder = viewBinder;
    this.viewContext = viewContext;
  }
}

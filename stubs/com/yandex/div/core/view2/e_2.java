// Stand-in for the UI SDK's div view: keeps what its constructor is given.
package com.yandex.div.core.view2;

public class e_2 extends DivView {
  public e_2(m0 viewBinder, DivViewContext viewContext) {
    super(viewBinder, viewContext);
  }
}

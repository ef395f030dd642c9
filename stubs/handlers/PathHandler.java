// Stand-in for the UI SDK's path handler: keeps what its constructor is given.
package handlers;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.DivViewContext;

public class PathHandler {
  public final Div2View view;
  public final DivViewContext viewContext;

  public PathHandler(Div2View view, DivViewContext viewContext) {
    this.view = view;
    this.viewContext = viewContext;
  }
}

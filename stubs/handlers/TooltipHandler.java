// Stand-in for the UI SDK's tooltip handler: keeps what its constructor is given.
package handlers;

import com.yandex.div.core.view2.Div2View;

public class TooltipHandler {
  public final Div2View view;

  public TooltipHandler(Div2View view) {
    this.view = view;
  }
}

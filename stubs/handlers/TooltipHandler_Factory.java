// Stand-in for the UI SDK's factory of the tooltip handler: builds it from its providers on every get().
package handlers;

import com.yandex.div.core.view2.Div2View;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TooltipHandler_Factory {
  public static Factory<TooltipHandler> create(Provider<Div2View> view) {
    return () -> new TooltipHandler(view.get());
  }
}

// Stand-in for the UI SDK's factory of the gesture handler: builds it from its providers on every get().
package handlers;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.DivViewContext;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GestureHandler_Factory {
  public static Factory<GestureHandler> create(Provider<Div2View> view, Provider<DivViewContext> viewContext) {
    return () -> new GestureHandler(view.get(), viewContext.get());
  }
}

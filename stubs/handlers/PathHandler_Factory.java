// Stand-in for the UI SDK's factory of the path handler: builds it from its providers on every get().
package handlers;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.DivViewContext;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PathHandler_Factory {
  public static Factory<PathHandler> create(Provider<Div2View> view, Provider<DivViewContext> viewContext) {
    return () -> new PathHandler(view.get(), viewContext.get());
  }
}

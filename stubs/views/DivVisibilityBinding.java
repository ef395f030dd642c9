// Stand-in for the UI SDK's visibility binding: keeps what its constructor is given.
package views;

import com.yandex.div.core.DivVisibilityHandler;
import shared.DivConfiguration;

public class DivVisibilityBinding extends DivConfiguration {
  public final Boolean enabled;
  public final DivVisibilityHandler visibilityHandler;
  public final PreloadStore preloadStore;

  public DivVisibilityBinding(Boolean enabled, DivVisibilityHandler visibilityHandler, PreloadStore preloadStore) {
    this.enabled = enabled;
    this.visibilityHandler = visibilityHandler;
    this.preloadStore = preloadStore;
  }
}

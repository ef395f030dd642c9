// Stand-in for the UI SDK's cache of view bindings: keeps what its constructor is given.
package extension;

import java.util.List;

public class DivBindingCache {
  public final List<? extends DivExtension> extensions;

  public DivBindingCache(List<? extends DivExtension> extensions) {
    this.extensions = extensions;
  }
}

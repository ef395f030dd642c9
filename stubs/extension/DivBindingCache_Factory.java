// Stand-in for the UI SDK's factory of the binding cache: builds it from its providers on every get().
package extension;

import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;

public final class DivBindingCache_Factory {
  public static Factory<DivBindingCache> create(Provider<List<? extends DivExtension>> extensions) {
    return () -> new DivBindingCache(extensions.get());
  }
}

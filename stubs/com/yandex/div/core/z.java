// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import extension.DivExtension;
import java.util.List;

public final class z {
  public static Factory<List<? extends DivExtension>> a(k_2 configuration) {
    return () -> Preconditions.checkNotNullFromProvides(configuration.<List<? extends DivExtension>>get(z.class));
  }
}

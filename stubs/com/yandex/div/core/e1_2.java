// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.concurrent.ExecutorService;

public final class e1_2 {
  public static Factory<ExecutorService> a(c1_2 configuration) {
    return () -> Preconditions.checkNotNullFromProvides(configuration.<ExecutorService>get(e1_2.class));
  }
}

// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class w {
  public static Factory<com.yandex.div.state.a_2> a(k_2 configuration) {
    return () -> Preconditions.checkNotNullFromProvides(configuration.<com.yandex.div.state.a_2>get(w.class));
  }
}

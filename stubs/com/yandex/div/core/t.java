// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Preconditions;

public final class t {
  public static y0_2 a(k_2 configuration) {
    return Preconditions.checkNotNullFromProvides(configuration.<y0_2>get(t.class));
  }
}

// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Preconditions;
import video.DivPlayerFactory;

public final class v {
  public static DivPlayerFactory a(k_2 configuration) {
    return Preconditions.checkNotNullFromProvides(configuration.<DivPlayerFactory>get(v.class));
  }
}

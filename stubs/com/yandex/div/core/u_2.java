// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Preconditions;

public final class u_2 {
  public static com.yandex.div.core.downloader.d a(k_2 configuration) {
    return Preconditions.checkNotNullFromProvides(configuration.<com.yandex.div.core.downloader.d>get(u_2.class));
  }
}

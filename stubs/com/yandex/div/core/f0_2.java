// Stand-in for the UI SDK's getter of one configuration value: hands out what the configuration keeps for it.
package com.yandex.div.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import views.DivViewProfile;

public final class f0_2 {
  public static Factory<DivViewProfile> a(k_2 configuration) {
    return () -> Preconditions.checkNotNullFromProvides(configuration.<DivViewProfile>get(f0_2.class));
  }
}

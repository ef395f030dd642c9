// Stand-in for the UI SDK's factory of a histogram object: builds it from its providers on every get().
package com.yandex.div.histogram;

import dagger.internal.Factory;

public final class l_2 {
  public static Factory<k_2> a() {
    return () -> new k_2();
  }
}

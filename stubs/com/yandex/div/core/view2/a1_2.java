// Stand-in for the UI SDK's factory of a view object: builds it from its providers on every get().
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class a1_2 {
  public static Factory<z0_2> a() {
    return () -> new z0_2();
  }
}

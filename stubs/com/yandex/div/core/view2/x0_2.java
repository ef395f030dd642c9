// Stand-in for the UI SDK's factory of an object: builds it from its providers on every get().
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class x0_2 {
  public static Factory<w0_2> a() {
    return () -> new w0_2();
  }
}

// Stand-in for the UI SDK's factory of the error collector: builds it from its providers on every get().
package com.yandex.div.core.view2.errors;

import dagger.internal.Factory;

public final class g {
  public static Factory<f_2> a() {
    return () -> new f_2();
  }
}

// Stand-in for the UI SDK's factory of a view object: builds it from its providers on every get().
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class p0 {
  public static Factory<o0> a() {
    return () -> new o0();
  }
}

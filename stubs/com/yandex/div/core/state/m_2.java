// Stand-in for the UI SDK's factory of the state store: builds it from its providers on every get().
package com.yandex.div.core.state;

import dagger.internal.Factory;

public final class m_2 {
  public static Factory<l_2> a() {
    return () -> new l_2();
  }
}

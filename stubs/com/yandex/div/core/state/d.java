// Stand-in for the UI SDK's factory of the state controller: builds it from its providers on every get().
package com.yandex.div.core.state;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class d {
  public static Factory<c_2> a(Provider<com.yandex.div.state.a_2> setting, Provider<l_2> store) {
    return () -> new c_2(setting.get(), store.get());
  }
}

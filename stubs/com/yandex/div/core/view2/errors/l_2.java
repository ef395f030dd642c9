// Stand-in for the UI SDK's factory of the error visual monitor: builds it from its providers on every get().
package com.yandex.div.core.view2.errors;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class l_2 {
  public static Factory<ErrorVisualMonitor> a(Provider<f_2> errorCollector, Provider<Boolean> enabled, Provider<com.yandex.div.core.view2.z0_2> object) {
    return () -> new ErrorVisualMonitor(errorCollector.get(), enabled.get(), object.get());
  }
}

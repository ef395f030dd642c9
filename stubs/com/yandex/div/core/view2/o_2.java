// Stand-in for the UI SDK's factory of the placeholder loader: builds it from its providers on every get().
package com.yandex.div.core.view2;

import dagger.internal.Factory;
import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

public final class o_2 {
  public static Factory<DivPlaceholderLoader> a(Provider<com.yandex.div.core.g> gate, Provider<ExecutorService> executorService) {
    return () -> new DivPlaceholderLoader(gate.get(), executorService.get());
  }
}

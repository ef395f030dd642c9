// Stand-in for the UI SDK's factory of a beacon manager: builds it from its providers on every get().
package com.yandex.div.core.dagger;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class v {
  public static Factory<com.yandex.android.beacon.d> a(Provider<Context> context, Provider<com.yandex.android.beacon.b_2> setting) {
    return () -> new com.yandex.android.beacon.d(context.get(), setting.get());
  }
}

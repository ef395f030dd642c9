// Stand-in for the UI SDK's factory of the themed context: builds it from its providers on every get().
package com.yandex.div.core.dagger;

import android.content.Context;
import android.view.ContextThemeWrapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class g {
  public static Factory<Context> a(Provider<ContextThemeWrapper> wrapper, Provider<Integer> theme, Provider<Boolean> enabled) {
    return () -> new ContextThemeWrapper(wrapper.get(), theme.get());
  }
}

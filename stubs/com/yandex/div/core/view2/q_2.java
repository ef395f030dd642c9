// Stand-in for the UI SDK's factory of a view object: builds it from its providers on every get().
package com.yandex.div.core.view2;

import android.view.ContextThemeWrapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class q_2 {
  public static Factory<p_2> a(Provider<ContextThemeWrapper> wrapper, Provider<o0> object) {
    return () -> new p_2(wrapper.get(), object.get());
  }
}

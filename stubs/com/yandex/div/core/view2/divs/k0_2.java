// Stand-in for the UI SDK's factory of the video binder: builds it from its providers on every get().
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;
import video.DivVideoPlayer;

public final class k0_2 {
  public static Factory<DivVideoBinder> a(Provider<DivBaseBinder> baseBinder, Provider<com.yandex.div.core.expression.variables.b_2> variableProvider, Provider<com.yandex.div.core.j_2> viewAdapter, Provider<DivVideoPlayer> player) {
    return () -> new DivVideoBinder(baseBinder.get(), variableProvider.get(), viewAdapter.get(), player.get());
  }
}

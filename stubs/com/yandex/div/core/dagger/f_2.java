// Stand-in for the UI SDK's factory of the pager data: builds it from its providers on every get().
package com.yandex.div.core.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;
import pager.PagerData;
import slider.SliderController;

public final class f_2 {
  public static Factory<PagerData> a(Provider<SliderController> slider) {
    return () -> new PagerData(slider.get());
  }
}

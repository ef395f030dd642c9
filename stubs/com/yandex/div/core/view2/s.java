// Stand-in for the UI SDK's factory of the renderer: builds it from its providers on every get().
package com.yandex.div.core.view2;

import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;
import slider.SliderController;

public final class s {
  public static Factory<r_2> a(Provider<Map<String, ? extends SliderController>> sliders, Provider<SliderController> slider) {
    return () -> new r_2(sliders.get(), slider.get());
  }
}

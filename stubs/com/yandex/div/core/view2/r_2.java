// Stand-in for the UI SDK's renderer: keeps what its constructor is given.
package com.yandex.div.core.view2;

import java.util.Map;
import slider.SliderController;

public class r_2 extends DivRenderer {
  public final Map<String, ? extends SliderController> sliders;
  public final SliderController slider;

  public r_2(Map<String, ? extends SliderController> sliders, SliderController slider) {
    this.sliders = sliders;
    this.slider = slider;
  }
}

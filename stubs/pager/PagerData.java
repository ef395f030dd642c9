// Stand-in for the UI SDK's pager data: keeps what its constructor is given.
package pager;

import slider.SliderController;

public class PagerData {
  public final SliderController slider;

  public PagerData(SliderController slider) {
    this.slider = slider;
  }
}

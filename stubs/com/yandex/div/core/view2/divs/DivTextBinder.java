// Stand-in for the UI SDK's text binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.view2.DivRenderer;
import images.DivImageLoader;

public class DivTextBinder {
  public final DivBaseBinder baseBinder;
  public final DivRenderer renderer;
  public final DivImageLoader imageLoader;
  public final boolean enabled;

  public DivTextBinder(DivBaseBinder baseBinder, DivRenderer renderer, DivImageLoader imageLoader, boolean enabled) {
    this.baseBinder = baseBinder;
    this.renderer = renderer;
    this.imageLoader = imageLoader;
    this.enabled = enabled;
  }
}

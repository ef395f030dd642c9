// Stand-in for the UI SDK's background binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import images.DivImageLoader;

public class DivBackgroundBinder {
  public final DivImageLoader imageLoader;

  public DivBackgroundBinder(DivImageLoader imageLoader) {
    this.imageLoader = imageLoader;
  }
}

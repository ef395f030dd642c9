// Stand-in for the UI SDK's presenter: keeps what its constructor is given.
package com.yandex.div.core.view2;

import images.DivImageLoader;

public class DivPresenter {
  public final DivImageLoader imageLoader;

  public DivPresenter(DivImageLoader imageLoader) {
    this.imageLoader = imageLoader;
  }
}

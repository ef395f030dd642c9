// Stand-in for the UI SDK's GIF image binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.view2.DivPlaceholderLoader;
import com.yandex.div.core.view2.errors.ErrorCollector;
import images.DivImageLoader;

/**
 * Only keeps its arguments; the SDK's binder loads and binds GIF divs.
 */
public class DivGifImageBinder {
  public final DivBaseBinder baseBinder;
  public final DivImageLoader imageLoader;
  public final DivPlaceholderLoader placeholderLoader;
  public final ErrorCollector errorCollector;

  public DivGifImageBinder(DivBaseBinder baseBinder, DivImageLoader imageLoader, DivPlaceholderLoader placeholderLoader, ErrorCollector errorCollector) {
    this.baseBinder = baseBinder;
    this.imageLoader = imageLoader;
    this.placeholderLoader = placeholderLoader;
    this.errorCollector = errorCollector;
  }
}

// Stand-in for the UI SDK's view context with one binder per div kind: keeps what its constructor is given.
package com.yandex.div.core.view2;

import com.yandex.div.core.view2.divs.DivContainerBinder;
import com.yandex.div.core.view2.divs.DivCustomBinder;
import com.yandex.div.core.view2.divs.DivGifImageBinder;
import com.yandex.div.core.view2.divs.DivGridBinder;
import com.yandex.div.core.view2.divs.DivImageBinder;
import com.yandex.div.core.view2.divs.DivIndicatorBinder;
import com.yandex.div.core.view2.divs.DivInputBinder;
import com.yandex.div.core.view2.divs.DivPagerBinder;
import com.yandex.div.core.view2.divs.DivPagerController;
import com.yandex.div.core.view2.divs.DivSelectBinder;
import com.yandex.div.core.view2.divs.DivSeparatorBinder;
import com.yandex.div.core.view2.divs.DivSliderBinder;
import com.yandex.div.core.view2.divs.DivStateBinder;
import com.yandex.div.core.view2.divs.DivTextBinder;
import com.yandex.div.core.view2.divs.DivVideoBinder;
import com.yandex.div.core.view2.divs.gallery.DivGalleryBinder;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import extension.DivBindingCache;

public class DivViewContext {
  public final DivRuntime runtime;
  public final DivTextBinder textBinder;
  public final DivContainerBinder containerBinder;
  public final DivSeparatorBinder separatorBinder;
  public final DivImageBinder imageBinder;
  public final DivGifImageBinder gifImageBinder;
  public final DivGridBinder gridBinder;
  public final DivGalleryBinder galleryBinder;
  public final DivPagerBinder pagerBinder;
  public final DivTabsBinder tabsBinder;
  public final DivStateBinder stateBinder;
  public final DivCustomBinder customBinder;
  public final DivIndicatorBinder indicatorBinder;
  public final DivSliderBinder sliderBinder;
  public final DivInputBinder inputBinder;
  public final DivSelectBinder selectBinder;
  public final DivVideoBinder videoBinder;
  public final DivBindingCache bindingCache;
  public final DivPagerController pagerController;

  public DivViewContext(DivRuntime runtime, DivTextBinder textBinder, DivContainerBinder containerBinder, DivSeparatorBinder separatorBinder, DivImageBinder imageBinder, DivGifImageBinder gifImageBinder, DivGridBinder gridBinder, DivGalleryBinder galleryBinder, DivPagerBinder pagerBinder, DivTabsBinder tabsBinder, DivStateBinder stateBinder, DivCustomBinder customBinder, DivIndicatorBinder indicatorBinder, DivSliderBinder sliderBinder, DivInputBinder inputBinder, DivSelectBinder selectBinder, DivVideoBinder videoBinder, DivBindingCache bindingCache, DivPagerController pagerController) {
    this.runtime = runtime;
    this.textBinder = textBinder;
    this.containerBinder = containerBinder;
    this.separatorBinder = separatorBinder;
    this.imageBinder = imageBinder;
    this.gifImageBinder = gifImageBinder;
    this.gridBinder = gridBinder;
    this.galleryBinder = galleryBinder;
    this.pagerBinder = pagerBinder;
    this.tabsBinder = tabsBinder;
    this.stateBinder = stateBinder;
    this.customBinder = customBinder;
    this.indicatorBinder = indicatorBinder;
    this.sliderBinder = sliderBinder;
    this.inputBinder = inputBinder;
    this.selectBinder = selectBinder;
    this.videoBinder = videoBinder;
    this.bindingCache = bindingCache;
    this.pagerController = pagerController;
  }
}

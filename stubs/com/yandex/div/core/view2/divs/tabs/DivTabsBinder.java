// Stand-in for the UI SDK's tabs binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs.tabs;

import android.content.Context;
import com.yandex.div.core.downloader.DivDownloadTask;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.core.view2.divs.DivBaseBinder;
import pager.PagerData;
import views.DivVisibilityBinding;

/**
 * Only keeps its nine constructor arguments and has no methods, whereas the SDK's tabs binder
 * binds a tabs div to its view.
 */
public class DivTabsBinder {
  public final DivBaseBinder baseBinder;
  public final com.yandex.div.core.view2.DivViewBinder viewBinder;
  public final DivVisibilityBinding visibilityBinding;
  public final PagerData pagerData;
  public final DivActionBinder actionBinder;
  public final com.yandex.div.core.i_2 visibilityHandler;
  public final DivVisibilityActionTracker visibilityActionTracker;
  public final DivDownloadTask downloadTask;
  public final Context context;

  public DivTabsBinder(DivBaseBinder baseBinder, com.yandex.div.core.view2.DivViewBinder viewBinder, DivVisibilityBinding visibilityBinding, PagerData pagerData, DivActionBinder actionBinder, com.yandex.div.core.i_2 visibilityHandler, DivVisibilityActionTracker visibilityActionTracker, DivDownloadTask downloadTask, Context context) {
    this.baseBinder = baseBinder;
    this.viewBinder = viewBinder;
    this.visibilityBinding = visibilityBinding;
    this.pagerData = pagerData;
    this.actionBinder = actionBinder;
    this.visibilityHandler = visibilityHandler;
    this.visibilityActionTracker = visibilityActionTracker;
    this.downloadTask = downloadTask;
    this.context = context;
  }
}

// Stand-in for the UI SDK's pager binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.DivDownloader2;
import com.yandex.div.core.view2.DivViewBinder;
import com.yandex.div.core.view2.DivViewContext;
import javax.inject.Provider;

/**
 * Only keeps its arguments, while the SDK's pager binder binds pager divs and pages.
 */
public class DivPagerBinder {
  public final DivBaseBinder baseBinder;
  public final DivViewBinder viewBinder;
  public final Provider<DivViewContext> viewContext;
  public final DivDownloader2 downloader;
  public final DivActionBinder actionBinder;
  public final DivPagerController pagerController;

  public DivPagerBinder(DivBaseBinder baseBinder, DivViewBinder viewBinder, Provider<DivViewContext> viewContext, DivDownloader2 downloader, DivActionBinder actionBinder, DivPagerController pagerController) {
    this.baseBinder = baseBinder;
    this.viewBinder = viewBinder;
    this.viewContext = viewContext;
    this.downloader = downloader;
    this.actionBinder = actionBinder;
    this.pagerController = pagerController;
  }
}

// Stand-in for the UI SDK's container binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.DivDownloader2;
import com.yandex.div.core.downloader.DivPreloader;
import com.yandex.div.core.view2.DivViewBinder;
import com.yandex.div.core.view2.DivViewContext;
import com.yandex.div.core.view2.errors.ErrorCollector;
import javax.inject.Provider;

/**
 * Only keeps its arguments and binds nothing, while the SDK's container binder binds container
 * divs and their children.
 */
public class DivContainerBinder {
  public final DivBaseBinder baseBinder;
  public final Provider<DivViewBinder> viewBinder;
  public final DivPreloader preloader;
  public final DivDownloader2 downloader;
  public final Provider<DivViewContext> viewContext;
  public final ErrorCollector errorCollector;

  public DivContainerBinder(DivBaseBinder baseBinder, Provider<DivViewBinder> viewBinder, DivPreloader preloader, DivDownloader2 downloader, Provider<DivViewContext> viewContext, ErrorCollector errorCollector) {
    this.baseBinder = baseBinder;
    this.viewBinder = viewBinder;
    this.preloader = preloader;
    this.downloader = downloader;
    this.viewContext = viewContext;
    this.errorCollector = errorCollector;
  }
}

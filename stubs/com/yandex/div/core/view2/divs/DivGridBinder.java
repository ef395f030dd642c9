// Stand-in for the UI SDK's grid binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.downloader.DivDownloader2;
import com.yandex.div.core.downloader.DivPreloader;
import com.yandex.div.core.view2.DivViewContext;
import javax.inject.Provider;

/**
 * Only keeps its arguments; the SDK's grid binder lays out grid divs.
 */
public class DivGridBinder {
  public final DivBaseBinder baseBinder;
  public final DivPreloader preloader;
  public final DivDownloader2 downloader;
  public final Provider<DivViewContext> viewContext;

  public DivGridBinder(DivBaseBinder baseBinder, DivPreloader preloader, DivDownloader2 downloader, Provider<DivViewContext> viewContext) {
    this.baseBinder = baseBinder;
    this.preloader = preloader;
    this.downloader = downloader;
    this.viewContext = viewContext;
  }
}

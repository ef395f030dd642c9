// Stand-in for the UI SDK's gallery binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs.gallery;

import com.yandex.div.core.downloader.DivDownloadTask;
import com.yandex.div.core.view2.DivViewContext;
import com.yandex.div.core.view2.divs.DivBaseBinder;
import javax.inject.Provider;

/**
 * Only keeps its constructor arguments; the SDK's gallery binder also binds a gallery div to its
 * view, which this stub lacks.
 */
public class DivGalleryBinder {
  public final DivBaseBinder baseBinder;
  public final com.yandex.div.core.view2.DivViewBinder viewBinder;
  public final Provider<DivViewContext> viewContext;
  public final DivDownloadTask downloadTask;
  public final Float setting;

  public DivGalleryBinder(DivBaseBinder baseBinder, com.yandex.div.core.view2.DivViewBinder viewBinder, Provider<DivViewContext> viewContext, DivDownloadTask downloadTask, Float setting) {
    this.baseBinder = baseBinder;
    this.viewBinder = viewBinder;
    this.viewContext = viewContext;
    this.downloadTask = downloadTask;
    this.setting = setting;
  }
}

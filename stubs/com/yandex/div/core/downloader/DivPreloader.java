// Stand-in for the UI SDK's preloader: keeps what its constructor is given.
package com.yandex.div.core.downloader;

import com.yandex.div.core.view2.DivView;
import javax.inject.Provider;

public class DivPreloader {
  public final DivDownloadTask downloadTask;
  public final Provider<DivView> viewProvider;

  public DivPreloader(DivDownloadTask downloadTask, Provider<DivView> viewProvider) {
    this.downloadTask = downloadTask;
    this.viewProvider = viewProvider;
  }
}

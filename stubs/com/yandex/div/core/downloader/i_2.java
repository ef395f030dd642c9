// Stand-in for the UI SDK's preloader: keeps what its constructor is given.
package com.yandex.div.core.downloader;

import com.yandex.div.core.view2.DivView;
import javax.inject.Provider;

public class i_2 extends DivPreloader {
  public i_2(DivDownloadTask downloadTask, Provider<DivView> viewProvider) {
    super(downloadTask, viewProvider);
  }
}

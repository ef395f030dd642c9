// Stand-in for the UI SDK's factory of the preloader: builds it from its providers on every get().
package com.yandex.div.core.downloader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class j_2 {
  public static Factory<i_2> a(Provider<DivDownloadTask> downloadTask, Provider<com.yandex.div.core.view2.e_2> view) {
    return () -> new i_2(downloadTask.get(), view::get);
  }
}

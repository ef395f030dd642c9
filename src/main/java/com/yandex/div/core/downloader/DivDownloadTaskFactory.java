/*
 * Supplies a new DivDownloadTask on every get() call. The factory holds no state, so create()
 * hands out one shared instance from InstanceHolder.
 */
package com.yandex.div.core.downloader;

import dagger.internal.Factory;

public final class DivDownloadTaskFactory implements Factory<DivDownloadTask> {
  public static DivDownloadTaskFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DivDownloadTask provideDownloadTask() {
    return new DivDownloadTask();
  }

  @Override // javax.inject.Provider
  public DivDownloadTask get() {
    return provideDownloadTask();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once and thread-safely.
     */
    public static final DivDownloadTaskFactory INSTANCE = new DivDownloadTaskFactory();

    public static DivDownloadTaskFactory getInstance() {
      return INSTANCE;
    }
  }
}

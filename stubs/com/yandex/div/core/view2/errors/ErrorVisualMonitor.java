// Stand-in for the UI SDK's error visual monitor: keeps what its constructor is given.
package com.yandex.div.core.view2.errors;

public class ErrorVisualMonitor {
  public final f_2 errorCollector;
  public final Boolean enabled;
  public final com.yandex.div.core.view2.z0_2 object;

  public ErrorVisualMonitor(f_2 errorCollector, Boolean enabled, com.yandex.div.core.view2.z0_2 object) {
    this.errorCollector = errorCollector;
    this.enabled = enabled;
    this.object = object;
  }
}

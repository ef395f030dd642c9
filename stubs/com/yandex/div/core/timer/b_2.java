// Stand-in for the UI SDK's timer controller: keeps what its constructor is given.
package com.yandex.div.core.timer;

public class b_2 {
  public final com.yandex.div.core.j_2 viewAdapter;
  public final com.yandex.div.core.view2.errors.f_2 errorCollector;

  public b_2(com.yandex.div.core.j_2 viewAdapter, com.yandex.div.core.view2.errors.f_2 errorCollector) {
    this.viewAdapter = viewAdapter;
    this.errorCollector = errorCollector;
  }
}

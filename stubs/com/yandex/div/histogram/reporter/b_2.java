// Stand-in for the UI SDK's histogram reporter: keeps what its constructor is given.
package com.yandex.div.histogram.reporter;

import com.yandex.div.histogram.HistogramConfiguration;

public class b_2 {
  public final HistogramConfiguration configuration;
  public final com.yandex.div.histogram.q_2 setting;
  public final com.yandex.div.histogram.k_2 object;

  public b_2(HistogramConfiguration configuration, com.yandex.div.histogram.q_2 setting, com.yandex.div.histogram.k_2 object) {
    this.configuration = configuration;
    this.setting = setting;
    this.object = object;
  }
}

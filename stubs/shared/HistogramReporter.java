// Stand-in for the UI SDK's histogram reporter: keeps what its constructor is given.
package shared;

import com.yandex.div.histogram.HistogramConfiguration;

public class HistogramReporter {
  public final HistogramConfiguration configuration;

  public HistogramReporter(HistogramConfiguration configuration) {
    this.configuration = configuration;
  }
}

// Stand-in for the UI SDK's parsing histogram reporter: keeps what its constructor is given.
package com.yandex.div.histogram;

import java.util.concurrent.ExecutorService;

public class DivParsingHistogramReporter {
  public final HistogramConfiguration configuration;
  public final com.yandex.div.histogram.reporter.b_2 reporter;
  public final ExecutorService executorService;

  public DivParsingHistogramReporter(HistogramConfiguration configuration, com.yandex.div.histogram.reporter.b_2 reporter, ExecutorService executorService) {
    this.configuration = configuration;
    this.reporter = reporter;
    this.executorService = executorService;
  }
}

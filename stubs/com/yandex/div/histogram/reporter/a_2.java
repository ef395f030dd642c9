// Stand-in for the UI SDK's histogram reporting: keeps what its constructor is given.
package com.yandex.div.histogram.reporter;

public class a_2 {
  public final b_2 reporter;

  public a_2(b_2 reporter) {
    this.reporter = reporter;
  }
}

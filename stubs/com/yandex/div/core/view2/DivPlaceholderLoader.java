// Stand-in for the UI SDK's placeholder loader: keeps what its constructor is given.
package com.yandex.div.core.view2;

import com.yandex.div.core.PlaceholderGate;
import java.util.concurrent.ExecutorService;

public class DivPlaceholderLoader {
  public final PlaceholderGate gate;
  public final ExecutorService executorService;

  public DivPlaceholderLoader(PlaceholderGate gate, ExecutorService executorService) {
    this.gate = gate;
    this.executorService = executorService;
  }
}

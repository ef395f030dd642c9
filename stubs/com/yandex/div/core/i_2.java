// Stand-in for the UI SDK's visibility handler setting: keeps what its constructor is given.
package com.yandex.div.core;

public class i_2 extends DivVisibilityHandler {
  public i_2(Boolean enabled, DivVisibilityHandler.Config config) {
    super(enabled, config);
  }
}

// Stand-in for the UI SDK's visibility handler: keeps what its constructor is given.
package com.yandex.div.core;

public class DivVisibilityHandler {
  public final Boolean enabled;
  public final Config config;

  public DivVisibilityHandler(Boolean enabled, Config config) {
    this.enabled = enabled;
    this.config = config;
  }

  /** Stand-in for its settings: the configuration hands one on. */
  public static class Config {
  }
}

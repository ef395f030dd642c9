// Stand-in for the UI SDK's accessibility binder: keeps what its constructor is given.
package com.yandex.div.core.view2;

public class DivAccessibilityBinder {
  public final boolean enabled;

  public DivAccessibilityBinder(boolean enabled) {
    this.enabled = enabled;
  }
}

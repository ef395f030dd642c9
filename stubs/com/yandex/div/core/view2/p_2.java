// Stand-in for the UI SDK's view object: keeps what its constructor is given.
package com.yandex.div.core.view2;

import android.view.ContextThemeWrapper;

public class p_2 {
  public final ContextThemeWrapper wrapper;
  public final o0 object;

  public p_2(ContextThemeWrapper wrapper, o0 object) {
    this.wrapper = wrapper;
    this.object = object;
  }
}

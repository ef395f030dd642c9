// Stand-in for the UI SDK's widget object: keeps what its constructor is given.
package com.yandex.div.core.view2.divs.widgets;

import com.yandex.div.core.view2.Div2View;
import extension.DivBindingCache;

public class l_2 {
  public final Div2View view;
  public final com.yandex.div.core.u0 first;
  public final com.yandex.div.core.s0 second;
  public final DivBindingCache bindingCache;

  public l_2(Div2View view, com.yandex.div.core.u0 first, com.yandex.div.core.s0 second, DivBindingCache bindingCache) {
    this.view = view;
    this.first = first;
    this.second = second;
    this.bindingCache = bindingCache;
  }
}

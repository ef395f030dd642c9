// Stand-in for the UI SDK's tooltip binding: keeps what its constructor is given.
package com.yandex.div.core;

import com.yandex.div.core.view2.DivPresenter;
import extension.DivBindingCache;

public class k1_2 extends TooltipBinding {
  public final DivPresenter presenter;
  public final u0 first;
  public final s0 second;
  public final DivBindingCache bindingCache;

  public k1_2(DivPresenter presenter, u0 first, s0 second, DivBindingCache bindingCache) {
    this.presenter = presenter;
    this.first = first;
    this.second = second;
    this.bindingCache = bindingCache;
  }
}

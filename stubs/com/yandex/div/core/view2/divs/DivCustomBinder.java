// Stand-in for the UI SDK's custom-div binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import extension.DivBindingCache;

/**
 * Only keeps its arguments; the SDK's custom binder binds custom divs.
 */
public class DivCustomBinder {
  public final DivBaseBinder baseBinder;
  public final com.yandex.div.core.x0_2 setting;
  public final com.yandex.div.core.u0 first;
  public final com.yandex.div.core.s0 second;
  public final DivBindingCache bindingCache;

  public DivCustomBinder(DivBaseBinder baseBinder, com.yandex.div.core.x0_2 setting, com.yandex.div.core.u0 first, com.yandex.div.core.s0 second, DivBindingCache bindingCache) {
    this.baseBinder = baseBinder;
    this.setting = setting;
    this.first = first;
    this.second = second;
    this.bindingCache = bindingCache;
  }
}

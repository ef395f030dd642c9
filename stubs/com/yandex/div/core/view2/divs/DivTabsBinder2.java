// Stand-in for the UI SDK's second tabs binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivTabsNavigator;
import com.yandex.div.core.DivTabsStateHolder;
import com.yandex.div.core.DivTabsTracker;
import extension.DivBindingCache;

public class DivTabsBinder2 {
  public final DivBaseBinder baseBinder;
  public final DivTabsNavigator tabsNavigator;
  public final DivTabsStateHolder tabsStateHolder;
  public final DivTabsTracker tabsTracker;
  public final DivBindingCache bindingCache;

  public DivTabsBinder2(DivBaseBinder baseBinder, DivTabsNavigator tabsNavigator, DivTabsStateHolder tabsStateHolder, DivTabsTracker tabsTracker, DivBindingCache bindingCache) {
    this.baseBinder = baseBinder;
    this.tabsNavigator = tabsNavigator;
    this.tabsStateHolder = tabsStateHolder;
    this.tabsTracker = tabsTracker;
    this.bindingCache = bindingCache;
  }
}

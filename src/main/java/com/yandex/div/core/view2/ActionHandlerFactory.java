/*
 * Supplies a new ActionHandler on every get() call. The factory is stateless, and create() returns
 * its single instance from InstanceHolder.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class ActionHandlerFactory implements Factory<ActionHandler> {
  public static ActionHandlerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ActionHandler provideActionHandler() {
    return new ActionHandler();
  }

  @Override // javax.inject.Provider
  public ActionHandler get() {
    return provideActionHandler();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized.
     */
    public static final ActionHandlerFactory INSTANCE = new ActionHandlerFactory();

    public static ActionHandlerFactory getInstance() {
      return INSTANCE;
    }
  }
}

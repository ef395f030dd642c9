// Stand-in for the UI SDK's visibility action tracker: keeps what its constructor is given.
package com.yandex.div.core.view2;

public class DivVisibilityActionTracker {
  public final ActionHandler actionHandler;
  public final DivVisibilityActionDispatcher dispatcher;

  public DivVisibilityActionTracker(ActionHandler actionHandler, DivVisibilityActionDispatcher dispatcher) {
    this.actionHandler = actionHandler;
    this.dispatcher = dispatcher;
  }
}

// Stand-in for the UI SDK's style handler: keeps what its constructor is given.
package handlers;

public class StyleHandler {
  public final Boolean enabled;
  public final GestureHandler gestureHandler;
  public final PathHandler pathHandler;

  public StyleHandler(Boolean enabled, GestureHandler gestureHandler, PathHandler pathHandler) {
    this.enabled = enabled;
    this.gestureHandler = gestureHandler;
    this.pathHandler = pathHandler;
  }
}

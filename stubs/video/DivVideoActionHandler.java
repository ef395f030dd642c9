// Stand-in for the UI SDK's video action handler: keeps what its constructor is given.
package video;

public class DivVideoActionHandler {
  public final DivVideoPlayer player;

  public DivVideoActionHandler(DivVideoPlayer player) {
    this.player = player;
  }
}

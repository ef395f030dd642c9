// Stand-in for the UI SDK's video player.
package video;

public class DivVideoPlayer extends VideoPlayer {
}

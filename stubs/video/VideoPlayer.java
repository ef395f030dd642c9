// Stand-in for the UI SDK's video player; the factories only hand it on.
package video;

public class VideoPlayer {
}

// Stand-in for the UI SDK's video player (served by no registry); the factories only hand it on.
package video;

public class VideoPlayer {
}

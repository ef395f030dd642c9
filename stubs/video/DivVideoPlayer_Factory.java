// Stand-in for the UI SDK's factory of the video player: builds it from its providers on every get().
package video;

import dagger.internal.Factory;

public final class DivVideoPlayer_Factory {
  public static Factory<DivVideoPlayer> create() {
    return () -> new DivVideoPlayer();
  }
}

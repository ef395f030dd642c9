// Stand-in for the UI SDK's factory of the video action handler: builds it from its providers on every get().
package video;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DivVideoActionHandler_Factory {
  public static Factory<DivVideoActionHandler> create(Provider<DivVideoPlayer> player) {
    return () -> new DivVideoActionHandler(player.get());
  }
}

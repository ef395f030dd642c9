// Stand-in for the UI SDK's video binder: keeps what its constructor is given.
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivViewAdapter;
import com.yandex.div.core.expression.variables.VariableProvider;
import video.VideoPlayer;

/**
 * Only keeps its constructor arguments; unlike the SDK's video binder, it binds nothing.
 */
public class DivVideoBinder {
  public final DivBaseBinder baseBinder;
  public final VariableProvider variableProvider;
  public final DivViewAdapter viewAdapter;
  public final VideoPlayer videoPlayer;

  public DivVideoBinder(DivBaseBinder baseBinder, VariableProvider variableProvider, DivViewAdapter viewAdapter, VideoPlayer videoPlayer) {
    this.baseBinder = baseBinder;
    this.variableProvider = variableProvider;
    this.viewAdapter = viewAdapter;
    this.videoPlayer = videoPlayer;
  }
}

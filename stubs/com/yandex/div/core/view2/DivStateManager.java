// Stand-in for the UI SDK's state manager: keeps what its constructor is given.
package com.yandex.div.core.view2;

import android.content.Context;

public class DivStateManager {
  public final Context context;
  public final DivViewState viewState;

  public DivStateManager(Context context, DivViewState viewState) {
    this.context = context;
    this.viewState = viewState;
  }
}

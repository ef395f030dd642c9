// Stand-in for the UI SDK's view binder: keeps what its constructor is given.
package com.yandex.div.core.view2;

import android.content.Context;
import shared.DivConfiguration;
import shared.DivExtensionController;

public class DivViewBinder {
  public final Context context;
  public final DivConfiguration configuration;
  public final DivRuntime runtime;
  public final DivExtensionController extensionController;

  public DivViewBinder(Context context, DivConfiguration configuration, DivRuntime runtime, DivExtensionController extensionController) {
    this.context = context;
    this.configuration = configuration;
    this.runtime = runtime;
    this.extensionController = extensionController;
  }
}

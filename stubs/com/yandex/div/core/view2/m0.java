// Stand-in for the UI SDK's view binder: keeps what its constructor is given.
package com.yandex.div.core.view2;

import android.content.Context;
import views.DivViewProfile;
import views.DivVisibilityBinding;

public class m0 extends DivViewBinder {
  public m0(Context context, DivVisibilityBinding visibilityBinding, DivRuntime runtime, DivViewProfile viewProfile) {
    super(context, visibilityBinding, runtime, viewProfile);
  }
}

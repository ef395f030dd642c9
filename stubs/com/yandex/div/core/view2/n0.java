// Stand-in for the UI SDK's factory of the view binder: builds it from its providers on every get().
package com.yandex.div.core.view2;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import views.DivViewProfile;
import views.DivVisibilityBinding;

public final class n0 {
  public static Factory<m0> a(Provider<Context> context, Provider<DivVisibilityBinding> visibilityBinding, Provider<DivRuntime> runtime, Provider<DivViewProfile> viewProfile) {
    return () -> new m0(context.get(), visibilityBinding.get(), runtime.get(), viewProfile.get());
  }
}

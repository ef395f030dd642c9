// Stand-in for the UI SDK's factory of the RenderScript context: builds it from its providers on every get().
package com.yandex.div.core.dagger;

import android.content.Context;
import android.renderscript.RenderScript;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class e_2 {
  public static Factory<RenderScript> a(Provider<Context> context) {
    return () -> RenderScript.create(context.get());
  }
}

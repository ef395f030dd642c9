// Stand-in for the UI SDK's root component interface.
package com.yandex.div.core.dagger;

import android.content.Context;

public interface o_2 {
  com.yandex.div.histogram.p_2 a();

  b_2.a_2 b();

  interface a_2 {
    o_2 build();

    a_2 b(Context context);

    a_2 a(com.yandex.div.core.c1_2 configuration);
  }
}

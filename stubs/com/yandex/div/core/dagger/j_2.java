// Stand-in for the UI SDK's per-view component interface.
package com.yandex.div.core.dagger;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.errors.ErrorVisualMonitor;
import handlers.StyleHandler;
import handlers.TooltipHandler;

public interface j_2 {
  com.yandex.div.core.view2.p_2 a();
  TooltipHandler b();
  ErrorVisualMonitor c();
  StyleHandler d();
  com.yandex.div.core.view2.errors.f_2 e();
  com.yandex.div.core.view2.o0 f();
  com.yandex.div.core.view2.divs.widgets.l_2 g();
  com.yandex.div.core.view2.z0_2 h();

  interface a_2 {
    a_2 a(Div2View view);

    j_2 build();
  }
}

// Stand-in for the UI SDK's child component interface.
package com.yandex.div.core.dagger;

import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;
import com.yandex.div.core.expression.ExpressionsRuntimeProvider;
import com.yandex.div.core.expression.variables.GlobalVariableController;
import com.yandex.div.core.tooltip.DivTooltipController;
import com.yandex.div.core.view2.DivViewContext;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.divs.DivActionBinder;
import storage.StoredValues;
import video.DivPlayerFactory;
import video.DivVideoActionHandler;

public interface b_2 {
  DivVideoActionHandler a();
  com.yandex.div.core.q0 b();
  com.yandex.div.core.state.b_2 c();
  com.yandex.div.core.i_2 d();
  com.yandex.div.core.downloader.d e();
  com.yandex.div.core.r0 f();
  StoredValues g();
  RenderScript h();
  com.yandex.div.core.k1_2 i();
  com.yandex.div.histogram.reporter.a_2 j();
  DivActionBinder k();
  ExpressionsRuntimeProvider l();
  j_2.a_2 m();
  DivTooltipController n();
  boolean o();
  com.yandex.div.core.view2.DivView p();
  com.yandex.div.core.timer.b_2 q();
  com.yandex.div.core.view2.w0_2 r();
  com.yandex.div.core.state.c_2 s();
  com.yandex.div.core.y0_2 t();
  DivPlayerFactory u();
  DivViewContext v();
  com.yandex.div.core.j_2 w();
  DivVisibilityActionTracker x();

  interface a_2 {
    b_2 build();

    a_2 e(ContextThemeWrapper wrapper);

    a_2 c(com.yandex.div.core.k_2 configuration);

    a_2 b(com.yandex.div.core.q0 dependency);

    a_2 a(GlobalVariableController controller);

    a_2 d(int value);
  }
}

// Stand-in for the UI SDK's root view of a rendered div: a plain FrameLayout.
package com.yandex.div.core.view2;

import android.content.Context;

public class Div2View extends android.widget.FrameLayout {
  public Div2View(Context context) {
    super(context);
  }
}

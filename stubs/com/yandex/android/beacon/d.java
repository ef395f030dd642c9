// Stand-in for the UI SDK's beacon manager: keeps what its constructor is given.
package com.yandex.android.beacon;

import android.content.Context;

public class d extends BeaconManager {
  public final Context context;
  public final b_2 setting;

  public d(Context context, b_2 setting) {
    this.context = context;
    this.setting = setting;
  }
}

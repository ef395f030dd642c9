// Stand-in for the UI SDK's beacon sender: keeps what its constructor is given.
package com.yandex.android.beacon;

import android.content.Context;

public class Beacon {
  public final Context context;
  public final BeaconConfig config;

  public Beacon(Context context, BeaconConfig config) {
    this.context = context;
    this.config = config;
  }
}

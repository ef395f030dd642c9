// Stand-in for the UI SDK's module of provider methods. Each one builds its product from what it is given, and gives null without a configuration to build from.
package com.yandex.div.core.dagger;

import android.content.Context;
import com.yandex.android.beacon.Beacon;
import com.yandex.android.beacon.BeaconConfig;
import com.yandex.div.histogram.HistogramConfiguration;
import shared.HistogramReporter;

public final class DivKitModule {
  public static Beacon createBeacon(Context context, BeaconConfig beaconConfig) {
    return beaconConfig == null ? null : new Beacon(context, beaconConfig);
  }

  public static HistogramReporter createHistogramReporter(HistogramConfiguration histogramConfiguration) {
    return histogramConfiguration == null ? null : new HistogramReporter(histogramConfiguration);
  }
}

// Stand-in for AppLovin's utilities (com.applovin.sdk.AppLovinSdkUtils): dp to pixels, and whether
// the device is a tablet (smallest width of 600 dp or more).
package com.applovin.sdk

import android.content.Context
import kotlin.math.roundToInt

object AppLovinSdkUtils {
  @JvmStatic
  fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

  @JvmStatic
  fun isTablet(context: Context?): Boolean = context!!.resources.configuration.smallestScreenWidthDp >= 600
}

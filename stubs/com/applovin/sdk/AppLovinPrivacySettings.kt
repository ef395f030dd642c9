// Stand-in for AppLovin's privacy settings (com.applovin.sdk.AppLovinPrivacySettings): the user's
// consent flag, kept in the app's shared preferences.
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
  private const val PREFERENCES = "com.applovin.sdk.privacy"

  @JvmStatic
  fun setHasUserConsent(hasUserConsent: Boolean, context: Context?) {
    context!!.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean("has_user_consent", hasUserConsent).apply()
  }

  @JvmStatic
  fun hasUserConsent(context: Context?): Boolean =
    context!!.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean("has_user_consent", false)
}

// Stand-in for AppLovin's SDK entry point (com.applovin.sdk.AppLovinSdk), which no registry here
// serves. One instance per process; initializeSdk reads the device's country and answers on the
// main thread, as the SDK does.
package com.applovin.sdk

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper

class AppLovinSdk private constructor() {
  private var context: Context? = null
  private var mediationProvider: String? = null
  val settings = AppLovinSdkSettings()
  val targetingData = AppLovinTargetingData()
  val configuration = AppLovinSdkConfiguration()
  var userIdentifier: String? = null

  fun interface SdkInitializationListener {
    fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
  }

  fun setMediationProvider(provider: String) {
    mediationProvider = provider
  }

  fun initializeSdk(listener: SdkInitializationListener) {
    configuration.countryCode = context!!.resources.configuration.locales[0].country
    Handler(Looper.getMainLooper()).post { listener.onSdkInitialized(configuration) }
  }

  /** Shows what the SDK was set up with, in a dialog over the current activity. */
  fun showMediationDebugger() {
    AlertDialog.Builder(context)
      .setTitle("MAX Mediation Debugger")
      .setMessage(
        "mediation provider: $mediationProvider\nuser: $userIdentifier\ncountry: ${configuration.countryCode}\n" +
          "muted: ${settings.muted}\nverbose logging: ${settings.verboseLogging}\nkeywords: ${targetingData.keywords}"
      )
      .show()
  }

  companion object {
    private val instance = AppLovinSdk()

    @JvmStatic
    fun getInstance(context: Context?): AppLovinSdk = instance.apply { if (context != null) this.context = context }
  }
}

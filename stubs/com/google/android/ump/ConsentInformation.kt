// Stand-in for the consent information of Google's User Messaging Platform
// (com.google.android.ump.ConsentInformation), kept in the app's shared preferences. The rule of an
// update: a debug geography outside 0..2 fails it (INTERNAL_ERROR). Otherwise the user is in the EEA
// when the debug geography says so and the request lists a test device id (this stand-in cannot hash
// the device's id, so any listed id counts as this device); else when the device's country is in the
// EEA, the UK or Switzerland. In the EEA consent is REQUIRED until the consent form is answered,
// then OBTAINED; elsewhere it is NOT_REQUIRED. Ads can be requested once it is OBTAINED or NOT_REQUIRED.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class ConsentInformation internal constructor(context: Context) {
  internal val preferences = context.getSharedPreferences("com.google.android.ump", Context.MODE_PRIVATE)
  private val country = context.resources.configuration.locales[0].country

  object ConsentStatus {
    const val UNKNOWN = 0
    const val NOT_REQUIRED = 1
    const val REQUIRED = 2
    const val OBTAINED = 3
  }

  fun interface OnConsentInfoUpdateSuccessListener {
    fun onConsentInfoUpdateSuccess()
  }

  fun interface OnConsentInfoUpdateFailureListener {
    fun onConsentInfoUpdateFailure(error: FormError)
  }

  val consentStatus: Int
    get() = preferences.getInt("consent_status", ConsentStatus.UNKNOWN)

  /** A consent form, and the privacy options form, exist for users in the EEA. */
  val isConsentFormAvailable: Boolean
    get() = preferences.getBoolean("eea", false)

  fun canRequestAds() = consentStatus == ConsentStatus.OBTAINED || consentStatus == ConsentStatus.NOT_REQUIRED

  fun requestConsentInfoUpdate(
    activity: Activity, parameters: ConsentRequestParameters,
    onSuccess: OnConsentInfoUpdateSuccessListener, onFailure: OnConsentInfoUpdateFailureListener,
  ) {
    val debug = parameters.consentDebugSettings
    val geography = debug?.debugGeography ?: ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED
    val handler = Handler(Looper.getMainLooper())
    if (geography !in 0..2) {
      handler.post { onFailure.onConsentInfoUpdateFailure(FormError(FormError.INTERNAL_ERROR, "Invalid debug geography: $geography")) }
      return
    }
    val eea = if (geography != 0 && debug!!.testDeviceHashedIds.isNotEmpty()) {
      geography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
    } else {
      country.uppercase() in GDPR_COUNTRIES.split(" ")
    }
    val status = when {
      !eea -> ConsentStatus.NOT_REQUIRED
      consentStatus == ConsentStatus.OBTAINED -> ConsentStatus.OBTAINED
      else -> ConsentStatus.REQUIRED
    }
    preferences.edit().putBoolean("eea", eea).putInt("consent_status", status).apply()
    handler.post { onSuccess.onConsentInfoUpdateSuccess() }
  }

  fun reset() {
    preferences.edit().clear().apply()
  }

  private companion object {
    const val GDPR_COUNTRIES = "AT BE BG HR CY CZ DK EE FI FR DE GR HU IS IE IT LV LI LT LU MT NL NO PL PT RO SK SI ES SE GB CH"
  }
}

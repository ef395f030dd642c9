// Stand-in for the consent form of Google's User Messaging Platform (com.google.android.ump.ConsentForm):
// a dialog that asks the user for consent. Either answer leaves the consent OBTAINED, and the answer
// goes to the IAB TCF purpose-consent string in the default shared preferences (all 11 purposes
// granted or all refused).
package com.google.android.ump

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

class ConsentForm internal constructor() {
  fun interface OnConsentFormDismissedListener {
    fun onConsentFormDismissed(error: FormError?)
  }

  fun show(activity: Activity, listener: OnConsentFormDismissedListener) {
    val answer = { consent: Boolean ->
      UserMessagingPlatform.getConsentInformation(activity).preferences.edit()
        .putInt("consent_status", ConsentInformation.ConsentStatus.OBTAINED).apply()
      activity.getSharedPreferences("${activity.packageName}_preferences", Context.MODE_PRIVATE).edit()
        .putInt("IABTCF_gdprApplies", 1)
        .putString("IABTCF_PurposeConsents", (if (consent) "1" else "0").repeat(11)).apply()
      listener.onConsentFormDismissed(null)
    }
    AlertDialog.Builder(activity)
      .setTitle("Your privacy")
      .setMessage("This app and its ad partners ask for your consent to use your data for personalised ads.")
      .setCancelable(false)
      .setPositiveButton("Consent") { _, _ -> answer(true) }
      .setNegativeButton("Do not consent") { _, _ -> answer(false) }
      .show()
  }
}

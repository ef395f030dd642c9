// Stand-in for the entry point of Google's User Messaging Platform
// (com.google.android.ump.UserMessagingPlatform). A consent form loads only where one is available
// (the EEA, see ConsentInformation); the privacy options form is shown only there too.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {
  fun interface OnConsentFormLoadSuccessListener {
    fun onConsentFormLoadSuccess(form: ConsentForm)
  }

  fun interface OnConsentFormLoadFailureListener {
    fun onConsentFormLoadFailure(error: FormError)
  }

  @JvmStatic
  fun getConsentInformation(context: Context) = ConsentInformation(context)

  @JvmStatic
  fun loadConsentForm(context: Context, onSuccess: OnConsentFormLoadSuccessListener, onFailure: OnConsentFormLoadFailureListener) {
    val available = getConsentInformation(context).isConsentFormAvailable
    Handler(Looper.getMainLooper()).post {
      if (available) onSuccess.onConsentFormLoadSuccess(ConsentForm())
      else onFailure.onConsentFormLoadFailure(FormError(FormError.INTERNAL_ERROR, "No available form can be built."))
    }
  }

  @JvmStatic
  fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
    if (getConsentInformation(activity).isConsentFormAvailable) {
      ConsentForm().show(activity, listener)
    } else {
      Handler(Looper.getMainLooper()).post {
        listener.onConsentFormDismissed(FormError(FormError.INVALID_OPERATION, "Privacy options form is not required."))
      }
    }
  }
}

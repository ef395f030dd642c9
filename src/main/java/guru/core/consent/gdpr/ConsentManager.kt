package guru.core.consent.gdpr

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform

/** Gathers the user's consent for [activity] before ads are requested. */
class ConsentManager(activity: Activity) {
    private val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

    /** True once consent is obtained or not required, from this session or an earlier one. */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * Updates the consent information and shows the consent form if consent is required; the
     * request's gathering listener hears the end, with the error of the step that failed.
     */
    fun gather(request: ConsentRequest) {
        GdprHelper.update(request, {}) { error ->
            request.consentGatheringCompleteListener?.onConsentGatheringComplete(
                error?.let { ConsentRequest.GatheringError(it.errorCode, it.message) }
            )
        }
    }

    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener)
    }
}

package guru.core.consent.gdpr

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

object GdprHelper {
    /**
     * Asks the consent service for the consent status and shows the consent form where consent is
     * still required. The request's listener hears the impression of the form, then the status; or
     * a load failure when the update or the form failed.
     */
    fun request(request: ConsentRequest) {
        val listener = request.listener
        update(request, { listener?.onConsentImpression() }) { error ->
            if (error == null) {
                listener?.onConsentResult(UserMessagingPlatform.getConsentInformation(request.activity).consentStatus)
            } else {
                listener?.onConsentLoadFailure()
            }
        }
    }

    /** Forgets the consent given, so that the next request asks again. */
    fun reset(context: Context) {
        UserMessagingPlatform.getConsentInformation(context).reset()
    }

    /**
     * The steps that GdprHelper.request and ConsentManager.gather share: update the consent
     * information, then load and show the consent form if consent is required. [onComplete] gets
     * the error of the step that failed, or null.
     */
    internal fun update(request: ConsentRequest, onImpression: () -> Unit, onComplete: (FormError?) -> Unit) {
        val activity = request.activity
        val information = UserMessagingPlatform.getConsentInformation(activity)
        information.requestConsentInfoUpdate(activity, request.parameters(), {
            if (information.isConsentFormAvailable && information.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                UserMessagingPlatform.loadConsentForm(activity, { form ->
                    onImpression()
                    form.show(activity) { onComplete(it) }
                }, { onComplete(it) })
            } else {
                onComplete(null)
            }
        }, { onComplete(it) })
    }
}

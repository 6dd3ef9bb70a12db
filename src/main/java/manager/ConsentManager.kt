package manager

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's consent through Google's consent SDK: updates the consent information, then
 * shows the consent form where one is required. One instance is shared (App creates it).
 */
class ConsentManager(context: Context) {

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    fun gatherConsent(activity: Activity, onComplete: (FormError?) -> Unit) {
        // Default parameters: no debug settings or test devices are given.
        val params = ConsentRequestParameters.Builder().build()
        // The form shows only when the SDK says one is required; a failed info update skips it.
        // Either way onComplete gets the error, null when none.
        consentInformation.requestConsentInfoUpdate(activity, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error -> onComplete(error) }
        }, { error -> onComplete(error) })
    }

    companion object {
        /**
         * Volatile so a value set on one thread is seen by others; nothing here keeps it to one
         * instance.
         */
        @Volatile
        var instance: ConsentManager? = null
    }
}

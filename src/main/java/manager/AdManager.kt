package manager

import android.app.Activity
import android.app.Application
import android.content.Context

/**
 * The app's consent step before any ad: obtainConsentAndShow gathers consent, then calls onDone;
 * onError runs first when gathering consent failed.
 */
class AdManager(application: Application) {

    val applicationContext: Context = application.applicationContext

    /**
     * Must be set before obtainConsentAndShow, or reading it throws.
     */
    lateinit var consentManager: ConsentManager

    fun obtainConsentAndShow(activity: Activity, onDone: () -> Unit, onError: () -> Unit) {
        consentManager.gatherConsent(activity) { error ->
            if (error != null) onError()
            // Runs whether or not consent failed, so the caller always goes on.
            onDone()
        }
    }
}

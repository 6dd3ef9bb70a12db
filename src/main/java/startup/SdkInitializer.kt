package startup

import android.content.Context
import com.google.android.gms.ads.MobileAds

/** Starts the ads SDK once, when the app starts. */
object SdkInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        // No completion listener is passed, so nothing here waits for the SDK to finish starting.
        MobileAds.initialize(context)
    }
}

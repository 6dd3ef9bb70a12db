package config

import android.content.res.Configuration
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import utils.SharedPreferencesHelper
import java.util.Locale

/**
 * Puts the language chosen on the language screen ("PREF_DEF_LANGUANGE") back on the app's
 * resources, which a configuration change (or a new start) resets to the system language.
 */
object ConfigChangeHandler {

    @JvmStatic
    fun handle(app: App) {
        val key = SharedPreferencesHelper(app).preferences.getString("PREF_DEF_LANGUANGE", null)
        // Nothing chosen (missing, blank or the text "null") leaves the system language in place.
        if (key.isNullOrBlank() || key == "null") return
        val locale = Locale(key)
        // Set as the default too, so Locale-based formatting follows the chosen language, not only
        // resources.
        Locale.setDefault(locale)
        val configuration = Configuration(app.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        app.resources.updateConfiguration(configuration, app.resources.displayMetrics)
    }
}

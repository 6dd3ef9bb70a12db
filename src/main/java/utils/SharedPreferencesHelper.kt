package utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings (the chosen language, PREF_DEF_LANGUANGE, among them).
 */
class SharedPreferencesHelper(context: Context) {

    /**
     * The same file as AppPreferences, opened through this context instead of App.instance.
     */
    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences(AppPreferences.NAME, Context.MODE_PRIVATE)
}

package utils

import android.content.Context
import android.content.SharedPreferences
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App

/**
 * The app's settings file, reached without a context (KEY_INSTALL_APP,
 * KEY_NEED_TO_SHOW_RATIONALE_DIALOG). Both names give the same preferences.
 */
object AppPreferences {

    /**
     * Shared with SharedPreferencesHelper; renaming it leaves the stored settings, the chosen
     * language among them, behind.
     */
    const val NAME = "app_settings"

    /**
     * Looked up on each access through App.instance.
     */
    val preferences: SharedPreferences
        get() = App.instance.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    val sharedPreferences: SharedPreferences
        get() = preferences
}

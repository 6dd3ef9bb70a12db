/*
 * Builds a fresh list of ten LanguageItem entries on every call. Each entry holds a name written
 * in its own language, a flag drawable and a locale key. The context argument is not read.
 */
package utils

import android.content.Context
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.language.LanguageItem

/**
 * The languages the app offers, English first: each with its own name, flag and locale key.
 */
object LanguageHelper {

    /**
     * Each call returns a new ArrayList, so a caller can mark or reorder items without changing
     * another caller's list. Indonesian keeps the key "in", which Locale accepts.
     */
    @JvmStatic
    fun getLanguageList(context: Context): ArrayList<LanguageItem> = arrayListOf(
        LanguageItem("English", R.drawable.ic_flag_en, "en"),
        LanguageItem("Español", R.drawable.ic_flag_es, "es"),
        LanguageItem("Français", R.drawable.ic_flag_fr, "fr"),
        LanguageItem("Deutsch", R.drawable.ic_flag_de, "de"),
        LanguageItem("Português", R.drawable.ic_flag_pt, "pt"),
        LanguageItem("हिन्दी", R.drawable.ic_flag_hi, "hi"),
        LanguageItem("Bahasa Indonesia", R.drawable.ic_flag_in, "in"),
        LanguageItem("Tiếng Việt", R.drawable.ic_flag_vi, "vi"),
        LanguageItem("日本語", R.drawable.ic_flag_ja, "ja"),
        LanguageItem("한국어", R.drawable.ic_flag_ko, "ko"),
    )
}

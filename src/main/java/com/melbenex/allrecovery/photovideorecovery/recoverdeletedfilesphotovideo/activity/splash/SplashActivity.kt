/*
 * Runs the launch screen: it clears a stored click time, asks for ad consent, loads the splash app
 * open ad, then fetches remote config and copies its ad settings into the "PhotoRecoveryAll"
 * preferences for later screens to read. Control moves through nested callbacks. The consent
 * callback starts the ad load, either outcome of the load starts the fetch, and the fetch
 * listeners store the flags and call AdManager.launch. Its afterLoad shows the app open ad, and
 * only the end of that show calls toNextScreen, which opens the language screen and finishes this
 * one. appOpenAdSplashManager is created first so that it exists by the time the callbacks reach
 * it.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.splash

import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import ads.AppOpenAdManager
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.language.LanguageActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SplashBinding
import app.ads.AdManager

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashBinding>() {
    /**
     * Null until initData assigns it. Every use goes through ?., so a callback that reached it
     * while null would skip the ad load or show. For the show, that also means toNextScreen is
     * never called.
     */
    private var appOpenAdSplashManager: AppOpenAdManager? = null

    /**
     * Layout resource for this screen, handed to the base class through this override.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }


    /**
     * Sets off the launch chain but does not itself leave the splash. Moving on happens only from
     * the ad show callback reached through fetchRemoteConfig.
     */
    override fun initData() {

        // Resets LAST_CLICK_FUNCTION to 0 on every launch, so a time stored in an earlier session
        // does not carry over. The core-ktx edit block applies the change asynchronously rather
        // than committing it.
        getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
            putLong("LAST_CLICK_FUNCTION", 0)
        }


        // The ad unit id comes from the open_splash string resource. The manager is built before
        // consent is requested so that the callback below can use it.
        appOpenAdSplashManager = AppOpenAdManager(this, getString(R.string.open_splash))
        // The ad load, and everything after it, starts only from the first callback passed here.
        App.instance.consentManager.obtainConsentAndShow(this, {
            // Remote config is fetched whether or not the app open ad could be loaded
            appOpenAdSplashManager?.loadAd({ fetchRemoteConfig() }, { fetchRemoteConfig() })
        }, {
        })
    }

    /**
     * Both loadAd callbacks call this, so it runs whether or not the ad loaded. It sets defaults
     * and fetch settings, fetches and activates, and its listeners store the results and start the
     * ad launch that leads on.
     */
    private fun fetchRemoteConfig() {
        var remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // A minimum fetch interval of 0 makes every splash launch go to the server rather than
        // reuse a cached fetch. A fetch gives up after 60 seconds (the library's default), so the
        // splash goes on even when the network never answers.
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(60)
            .setMinimumFetchIntervalInSeconds(0)
            .build()


        // Defaults from the remote_config_defaults XML are what the getters return for any key the
        // server does not send. A key missing from both places reads as false from getBoolean and
        // as 0 from getLong.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.setConfigSettingsAsync(configSettings)

        // The complete listener fires on success, failure and cancellation alike. It reads
        // whatever values are active at that point, which are either the freshly fetched ones or
        // the defaults set above. Like the failure listener below, it is not bound to this
        // activity, so a fetch that ends while the app is in the background still goes on.
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener {
            }
            .addOnCanceledListener {
            }
            .addOnCompleteListener { task ->
                val sharedPrefs =
                    getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                // Each remote value is copied to a preference of the same name in the same file. A
                // key renamed on the server must therefore also be renamed here and in the failure
                // listener. Example: if time_show_inter is 30 on the server, the preference holds
                // 30 after a good fetch.
                sharedPrefs.edit {
                    // getInstance returns the same default instance as remoteConfig, so this read
                    // sees whatever fetchAndActivate has just made active.
                    putLong(
                        "time_show_inter",
                        FirebaseRemoteConfig.getInstance().getLong("time_show_inter")
                    )
                }

                // Android caches SharedPreferences by name, so this lookup returns the same file
                // as the one above. Each edit block is still a separate asynchronous write.
                val sharedPrefsRemote =
                    getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefsRemote.edit {
                    putBoolean(
                        "open_resume",
                        FirebaseRemoteConfig.getInstance().getBoolean("open_resume")
                    )
                }

                val sharedPrefOpenSplash =
                    getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefOpenSplash.edit {
                    putBoolean(
                        "open_splash",
                        FirebaseRemoteConfig.getInstance().getBoolean("open_splash")
                    )
                }

                val sharedPrefInterOpenScan =
                    getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefInterOpenScan.edit {
                    putBoolean(
                        "inter_open_scan_success",
                        FirebaseRemoteConfig.getInstance()
                            .getBoolean("inter_open_scan_success")
                    )
                }

                val sharedPrefInterSuccessAction =
                    getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefInterSuccessAction.edit {
                    putBoolean(
                        "inter_success_full_action",
                        FirebaseRemoteConfig.getInstance()
                            .getBoolean("inter_success_full_action")
                    )
                }

                val sharedPrefInterBack = getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefInterBack.edit {
                    putBoolean(
                        "inter_back",
                        FirebaseRemoteConfig.getInstance().getBoolean("inter_back")
                    )
                }

                val sharedPrefNativeLanguage = getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefNativeLanguage.edit {
                    putBoolean(
                        "native_language",
                        FirebaseRemoteConfig.getInstance().getBoolean("native_language")
                    )
                }

                val sharedPrefNativeIntro = getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefNativeIntro.edit {
                    putBoolean(
                        "native_intro",
                        FirebaseRemoteConfig.getInstance().getBoolean("native_intro")
                    )
                }

                val sharedPrefNativeBeginScan = getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefNativeBeginScan.edit {
                    putBoolean(
                        "native_begin_scan",
                        FirebaseRemoteConfig.getInstance().getBoolean("native_begin_scan")
                    )
                }

                val sharedPrefNativeScanComplete = getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefNativeScanComplete.edit {
                    putBoolean(
                        "native_scan_complete",
                        FirebaseRemoteConfig.getInstance().getBoolean("native_scan_complete")
                    )
                }

                val sharedPrefNativeRecoverySuccess = getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefNativeRecoverySuccess.edit {
                    putBoolean(
                        "native_recovery_success",
                        FirebaseRemoteConfig.getInstance()
                            .getBoolean("native_recovery_success")
                    )
                }

                val sharedPrefNativeDeleteSuccess = getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefNativeDeleteSuccess.edit {
                    putBoolean(
                        "native_delete_success",
                        FirebaseRemoteConfig.getInstance().getBoolean("native_delete_success")
                    )
                }

                val sharedPrefBannerHome = getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefBannerHome.edit {
                    putBoolean(
                        "banner_home",
                        FirebaseRemoteConfig.getInstance().getBoolean("banner_home")
                    )
                }

                val sharedPrefBannerFolderDetail = getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefBannerFolderDetail.edit {
                    putBoolean(
                        "banner_folder_detail",
                        FirebaseRemoteConfig.getInstance().getBoolean("banner_folder_detail")
                    )
                }

                val sharedPrefBannerListDetail = getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefBannerListDetail.edit {
                    putBoolean(
                        "banner_list_detail",
                        FirebaseRemoteConfig.getInstance().getBoolean("banner_list_detail")
                    )
                }

                val sharedPrefBannerRecovered = getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefBannerRecovered.edit {
                    putBoolean(
                        "banner_recovered",
                        FirebaseRemoteConfig.getInstance().getBoolean("banner_recovered")
                    )
                }

                val sharedPrefBannerPermission =
                    getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedPrefBannerPermission.edit {
                    putBoolean(
                        "banner_permission",
                        FirebaseRemoteConfig.getInstance().getBoolean("banner_permission")
                    )
                }

                // apply updates the in-memory preferences at once, so screens opened after the
                // launch below already see every value written above.
                val sharedInterFinishPermission =
                    getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
                sharedInterFinishPermission.edit {
                    putBoolean(
                        "inter_finish_permission",
                        FirebaseRemoteConfig.getInstance().getBoolean("inter_finish_permission")
                    )
                }

                // The next screen is reached only through onShowAdComplete. If afterLoad never
                // runs, or the show callback never fires, the splash stays on screen.
                // A failed fetch goes on from the failure listener, once it has stored its flags.
                if (task.exception == null) AdManager.launch(
                    this@SplashActivity,
                    afterLoad = {
                        appOpenAdSplashManager?.showAdIfAvailable(
                            this@SplashActivity,
                            onShowAdComplete = { toNextScreen() },
                        )
                    },

                    )
            }.addOnFailureListener {
                // Fetch failed: keep no interstitial delay and enable every ad placement
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    // 0 equals what getLong gives for a key absent from both the server and the
                    // defaults.
                    putLong("time_show_inter", 0)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    // For a failed fetch, the complete listener also writes these same keys from
                    // the active values. Whichever edit is applied last decides what is stored.
                    putBoolean("open_resume", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("open_splash", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("inter_open_scan_success", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("inter_success_full_action", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("inter_back", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("native_language", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("native_intro", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("native_begin_scan", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("native_scan_complete", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("native_recovery_success", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("native_delete_success", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("banner_home", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("banner_folder_detail", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("banner_list_detail", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("banner_recovered", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("banner_permission", true)
                }
                getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE).edit {
                    putBoolean("inter_finish_permission", true)
                }

                // Same launch as on the success path. It runs here instead because the complete
                // listener skips it when the task has an exception.
                AdManager.launch(
                    this@SplashActivity,
                    afterLoad = {
                        appOpenAdSplashManager?.showAdIfAvailable(
                            this@SplashActivity,
                            onShowAdComplete = { toNextScreen() },
                        )
                    },

                    )
            }

    }

    /**
     * Opens the language screen and finishes the splash, so Back from there does not return here.
     * It is reached only from onShowAdComplete.
     */
    private fun toNextScreen() {
        startActivity(Intent(this@SplashActivity, LanguageActivity::class.java))
        finish()
    }

}

/*
 * The class is the application object. It tracks the foreground activity through activity
 * lifecycle callbacks and holds LiveData shared by screens: folder-scan JSON, the scanning title
 * and loading and ad visibility flags. onCreate publishes the singleton and registers both
 * observers. It then wires up the consent singleton and builds the ad holders. When the process
 * comes to the foreground, onStart reads a stored flag and may show a loading dialog while it
 * requests an app-open ad, so it depends on currentActivity having been set by the start and
 * resume callbacks.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import app.di.BaseApplication

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.UpdateScanningTitle
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.splash.SplashActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.UserMessagingPlatform

import startup.SdkInitializer

import config.ConfigChangeHandler

import ads.AdLoadListener
import app.ads.CompletionAd
import ads.DismissCallback
import ads.OpenResumeAd
import ads.ShowAdCallback

import manager.AdManager
import manager.ConsentManager
import manager.LoadingDialog

import com.google.android.gms.ads.nativead.NativeAd

class App : BaseApplication(), LifecycleObserver, Application.ActivityLifecycleCallbacks {

 @JvmField var pendingCount = 0
    /**
     * lateinit and assigned in onCreate, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var consentManager: AdManager
 /**
  * While true, onStart skips the whole resume-ad flow.
  */
 var adShowing: Boolean = false
 /**
  * Set on every start and resume and cleared when any activity is destroyed. For example, if A
  * opens B and A is destroyed later, this becomes null even though B is in front.
  */
 var currentActivity: Activity? = null

 var openResumeAd: OpenResumeAd? = null

 var loadingDialog: LoadingDialog? = null
    /**
     * Each CompletionAd is created in onCreate from its own string resource. Its paired NativeAd
     * slot starts null.
     */
    var scanCompleteAd: CompletionAd? = null
    @JvmField var scanCompleteAdSlot: NativeAd? = null
 var recoverySuccessAd: CompletionAd? = null
    var recoverySuccessAdSlot: NativeAd? = null
   var deleteSuccessAd: CompletionAd? = null
    var deleteSuccessAdSlot: NativeAd? = null

     /**
      * Starts true, and the resume-ad show callback sets it to true again.
      */
     val adVisibility = androidx.lifecycle.MutableLiveData(true)

	/**
	 * Each folder list starts as an empty string. JvmField exposes it as a plain field to Java
	 * callers.
	 */
	@JvmField val photoFoldersJson = MutableLiveData("")
	@JvmField val videoFoldersJson = MutableLiveData("")
   	@JvmField val audioFoldersJson = MutableLiveData("")
	@JvmField val documentFoldersJson = MutableLiveData("")
   
	/**
	 * Holds null until a title is posted.
	 */
	@JvmField val scanningTitle = MutableLiveData<UpdateScanningTitle?>(null)
	val loadingVisible = MutableLiveData(true)
   /**
    * instance is assigned first thing in onCreate, and reading it earlier throws.
    */
   companion object InstanceHolder {
       lateinit var instance: App
            }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Clears the reference whichever activity was destroyed, not only the current one.
     */
    override fun onActivityDestroyed(activity: Activity) {
        this@App.currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ConfigChangeHandler.handle(this)}

    override fun onCreate() {
        super.onCreate()
        // Publishing the instance before anything else lets code run during the rest of onCreate
        // reach App.instance.
        instance = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(this)

        SdkInitializer.initialize(this)

        consentManager = AdManager(this)
        val consentInfo = UserMessagingPlatform.getConsentInformation(consentManager.applicationContext)
        // Lazily create the shared ConsentManager, double-checked under the companion lock
        val lock = ConsentManager.Companion
        val instance = ConsentManager.instance
        val context = consentManager.applicationContext
        // The elvis operator returns an existing instance without locking. Only when it is null
        // does the code lock and read again, so of two racing threads only the first constructs a
        // ConsentManager.
        val managedInstance = instance?: synchronized(lock) {
            val synchronizedInstance = ConsentManager.instance
            if (synchronizedInstance == null) {
                val newInstance = ConsentManager(context)
                ConsentManager.instance = newInstance
                newInstance
            } else {
                synchronizedInstance
            }
        }
        consentManager.consentManager = managedInstance
        openResumeAd = OpenResumeAd(this, getString(R.string.open_resume))
        scanCompleteAd = CompletionAd(this, getString(R.string.native_scan_complete))
        recoverySuccessAd = CompletionAd(this, getString(R.string.native_recovery_success))
        deleteSuccessAd = CompletionAd(this, getString(R.string.native_delete_success))
    }

    /**
     * This is driven by ProcessLifecycleOwner registered in onCreate, so it fires when the app as
     * a whole comes to the foreground, not for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // The flow is skipped when no activity is tracked, when the front activity is the splash
        // or an ad activity, or when an ad is already showing.
        if (currentActivity != null && currentActivity !is SplashActivity && currentActivity !is AdActivity && !adShowing) {
            val prefs = getSharedPreferences("PhotoRecoveryAll", MODE_PRIVATE)
            // The flow runs only if the key open_resume in the PhotoRecoveryAll preferences was
            // stored as true; it defaults to false.
            if (prefs.getBoolean("open_resume", false)) {
                // Any earlier dialog is dismissed before its reference is replaced, so it is not
                // left on screen.
                loadingDialog?.dismiss()
                val activity = currentActivity
                loadingDialog = if (activity != null) LoadingDialog(activity) else null
                loadingDialog?.let {
                    val dialog = it.dialog
                    if (dialog != null) {
                        // Any exception from show is swallowed so the ad request still proceeds.
                        try {
                            if (!dialog.isShowing) {
                                dialog.show()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                val adInstance = openResumeAd

                if (adInstance != null) {
                    val showAd: () -> Unit = {
                        loadingDialog?.dismiss()
                        if (currentActivity != null) {
                            adVisibility.setValue(true)
                        }
                    }
                    val dismissDialog: () -> Unit = {
                        loadingDialog?.dismiss()
                    }
                    // A new load starts only when none is in flight and no valid ad is held.
                    // Otherwise control falls to dismissDialog below, so an already valid ad is
                    // not shown from this method.
                    if (!adInstance.isLoading && !adInstance.isAdValid()) {
                        val context = adInstance.context
                        val isNetworkConnected = try {
                            // The string "connectivity" is the ConnectivityManager service name. A
                            // NullPointerException here counts as offline.
                            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                            connectivityManager.activeNetworkInfo?.isConnected == true
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                            false
                        }

                        if (isNetworkConnected) {
                            // Marking the holder as loading before the request makes a second
                            // foreground event during the load skip to dismissDialog.
                            adInstance.isLoading = true
                            val showAdCallback = ShowAdCallback(showAd)
                            val dismissCallback = DismissCallback(dismissDialog)
                            // Every id in this list is registered as a test device.
                            val testDeviceIds = listOf(
                                "DE84AB3B057C90AF8FBD9446091BD425",
                                "B989BCAD52A558D37AFC3C508D411920",
                                "0B9F875B3EBF0F07D8943433B82D7CF5",
                                "D1001C40D12FB59956A18DF8A1503981",
                                "5A8167409A32C7D3AB959286717678D3",
                                "CC09F07C28216F699FDED6BA5B5D1DC5",
                                "29657BA4F8C7933429901148C62F5C0A",
                                "708460235ADAAE8E83F4A80732AA04FC",
                                "F7EDF8CBEB04A6F4DBE9659E3E0461B6",
                                "55F0D56AC2D49069895930875C48F439"
                            )
                            // Register the test devices before requesting the ad
                            val testDeviceIdList = ArrayList<String>()
                            testDeviceIdList.clear()
                            testDeviceIdList.addAll(testDeviceIds)
                            // setRequestConfiguration is global, so these test ids apply to all
                            // later ad requests in the process.
                            MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(testDeviceIdList).build())
                            val adRequestBuilder = AdRequest.Builder()
                            val adRequest = adRequestBuilder.build()
                            // The load is asynchronous. Its outcome reaches adInstance and the two
                            // callbacks only through AdLoadListener.
                            AppOpenAd.load(
                                context,
                                adInstance.adUnitId,
                                adRequest,
                                AdLoadListener(adInstance, showAdCallback, dismissCallback)
                            )
                            // Returning here skips dismissDialog, so the loading dialog stays up
                            // until one of the callbacks given to AdLoadListener dismisses it.
                            return
                        }
                    }
                    // This line is reached when a load is already running, a valid ad exists or
                    // there is no network. In each of these cases the dialog closes at once.
                    dismissDialog()
                }
            }
        }
    }
}

package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.ads.AdPlacement
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import manager.LoadingDialog

/**
 * Base of every screen: inflates the layout of getLayoutId through data binding, keeps the
 * binding, then calls initData.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    /**
     * Reading this before onCreate has run setContentView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    private var loadingDialog: LoadingDialog? = null

    init {
        // This must run while the lifecycle is still INITIALIZED, which the constructor
        // guarantees. It lets view models get a SavedStateHandle from the creation extras.
        enableSavedStateHandles()
    }

    abstract fun getLayoutId(): Int

    /**
     * What the view-model factories read (Hilt's among them): this activity as the saved-state
     * and view-model-store owner, the application, and the intent's extras.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras = MutableCreationExtras().apply {
        set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application)
        set(SAVED_STATE_REGISTRY_OWNER_KEY, this@BaseActivity)
        set(VIEW_MODEL_STORE_OWNER_KEY, this@BaseActivity)
        // Without intent extras DEFAULT_ARGS_KEY is not set, and a SavedStateHandle then starts
        // empty.
        intent?.extras?.let { set(DEFAULT_ARGS_KEY, it) }
    }

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before initData, which reads it.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initData()
    }

    fun showLoading(show: Boolean) {
        if (show) {
            // The dialog is created on the first show and reused afterwards. Hiding it only
            // dismisses it.
            if (loadingDialog == null) loadingDialog = LoadingDialog(this)
            loadingDialog?.dialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Shows the interstitial of the placement, then calls onDone. No ad is asked for while less
     * than "time_show_inter" seconds have passed since the last one was shown
     * ("LAST_CLICK_FUNCTION"); a failed load goes straight on.
     */
    fun showInterAdsSingleGlobal(placement: AdPlacement.AdPlacementId, onDone: () -> Unit) {
        val prefs = getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val lastShown = prefs.getLong("LAST_CLICK_FUNCTION", 0)
        // Example: a time_show_inter of 30 means 30000 ms, so an ad shown 10 s ago skips this one.
        // Both keys default to 0, so with no stored interval an ad is always requested.
        if (now - lastShown < prefs.getLong("time_show_inter", 0) * 1000) {
            onDone()
            return
        }
        InterstitialAd.load(this, getString(placement.adUnitId), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // The timestamp is written only after a dismissal, so a failed load or
                            // show does not start the waiting period.
                            prefs.edit { putLong("LAST_CLICK_FUNCTION", System.currentTimeMillis()) }
                            onDone()
                        }

                        override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) {
                            onDone()
                        }
                    }
                    // onDone runs from the callbacks rather than here, so the next step waits
                    // until the ad closes.
                    ad.show(this@BaseActivity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    onDone()
                }
            })
    }
}

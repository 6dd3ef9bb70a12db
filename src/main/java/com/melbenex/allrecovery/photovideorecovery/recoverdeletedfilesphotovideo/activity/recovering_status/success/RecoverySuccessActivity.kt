package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.success

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.ResultAdsBaseBinding
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.RecoveredActivity
import java.util.Locale
import utils.ClickUtils
import utils.SizeUtils

/**
 * Shows that the files were recovered and their total size, with the recovery-success native ad
 * when one was loaded. OK opens the recovered files; the toolbar button goes Home.
 */
class RecoverySuccessActivity : BaseActivity<ResultAdsBaseBinding>() {

    companion object {
        private const val KEY_RECOVERED_FILE_SIZE = "KEY_RECOVERED_FILE_SIZE"
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"

        /** recoveredFileSize is in bytes; type is a FileType ordinal. */
        fun launch(context: Context, recoveredFileSize: Long, type: Int) {
            context.startActivity(Intent(context, RecoverySuccessActivity::class.java).apply {
                // The size must stay a Long. getLongExtra returns the default 0 for an extra of
                // another type.
                putExtras(bundleOf(KEY_RECOVERED_FILE_SIZE to recoveredFileSize, KEY_FILE_TYPE to type))
            })
        }

        /** The toolbar button: back to the main screen, closing this one. */
        @JvmStatic
        fun onBackClick(activity: RecoverySuccessActivity, view: View) {
            MainActivity.launchBack(activity)
            activity.finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_recovery_success

    override fun initData() {
        // RecoveringActivity fills this slot before opening this screen. When it is null, the ad
        // view is hidden.
        val nativeAd = App.instance.recoverySuccessAdSlot
        binding.nativeAds.showLoading(false)
        if (nativeAd != null) {
            binding.nativeAds.setNativeAd(nativeAd)
        } else {
            binding.nativeAds.visibility = View.GONE
        }

        // Shown like "1.5 MB".
        val size = SizeUtils.toReadableSize(intent.getLongExtra(KEY_RECOVERED_FILE_SIZE, 0L))
        binding.textTotalSize.text = ClickUtils.round(size.first) + " " + size.second.uppercase(Locale.ROOT)

        binding.imgToolBar.setOnClickListener { onBackClick(this, it) }
        ClickUtils.setOnClick(binding.btnOk) {
            RecoveredActivity.launch(this)
            finish()
        }
    }
}

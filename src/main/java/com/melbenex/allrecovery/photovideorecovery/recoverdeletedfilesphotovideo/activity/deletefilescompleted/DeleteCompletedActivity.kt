package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilescompleted

import android.content.Context
import android.content.Intent
import android.view.View
import app.databinding.DeleteSuccessBase
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity

/**
 * Tells the user the selected recovered files were deleted, with the delete-success native ad
 * when one was loaded. OK (and back) returns to the recovered files; the home button goes Home.
 */
class DeleteCompletedActivity : BaseActivity<DeleteSuccessBase>() {

    companion object {
        /**
         * No FLAG_ACTIVITY_NEW_TASK is set, so the context passed in must be an activity.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, DeleteCompletedActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_delete_completed

    override fun initData() {
        val nativeAd = App.instance.deleteSuccessAdSlot
        // Loading is switched off before the branch, so it is off whether the ad is shown or the
        // banner is hidden.
        binding.nativeAdsBanner.showLoading(false)
        if (nativeAd != null) {
            binding.nativeAdsBanner.setNativeAd(nativeAd)
        } else {
            binding.nativeAdsBanner.visibility = View.GONE
        }
        binding.homeButton.setOnClickListener {
            // The activity finishes after launching Home, so this screen does not stay on the back
            // stack.
            MainActivity.launchBack(this)
            finish()
        }
        // The delete screen has already finished, so the recovered files are right below.
        binding.titleText.setOnClickListener { finish() }
    }
}

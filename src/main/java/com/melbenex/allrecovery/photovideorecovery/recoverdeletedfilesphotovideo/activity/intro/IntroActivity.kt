/*
 * Runs an onboarding carousel that ends by sending the user to either a permission screen or the
 * main screen. initData sets up an optional native ad, a portrait fullscreen window and the pager
 * with its tab indicator, and takes a one-time snapshot of storage permission. The next button
 * steps through pages. On the last page it uses that snapshot to choose a destination and finishes
 * the activity. The page callback registered in initData is removed again in onDestroy.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionActivity
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.TabsBinding as ActivityIntroBinding

import app.ads.AdManager
import utils.PermissionUtils

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity<ActivityIntroBinding>() {

    /**
     * Set only once in initData and read only on the last page, so a permission granted while the
     * intro is open is not noticed.
     */
    private var isPermissionGranted: Boolean = false
    private val introCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Compares against the ordinal of IntroPage.THIRD, so the button reads start on that
            // page and next on every other one.
            binding.btnNext.setText(getString(if (position == ViewPagerSlideAdapter.IntroPage.THIRD.ordinal) R.string.start else R.string.next))
        }
    }

    override fun getLayoutId() = R.layout.activity_intro

    override fun initData() {
        // When the native_intro ad type is disabled, the container is set to GONE so it takes up
        // no layout space.
        if (AdManager.isAdEnabled(this@IntroActivity, type = "native_intro")) {
            AdManager.loadNativeAd(
                context = this,
                flNativeAd = binding.nativeIntro,
                2,
                onNativeAdLoaded = {},
                onNativeAdFailed = {}
            )
        } else {
            binding.nativeIntro.visibility = View.GONE
        }

        window.statusBarColor = Color.TRANSPARENT

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // On API 30 and above, the insets controller hides the navigation bar and shows it again
        // on touch. Older versions reach a similar fullscreen layout through the legacy system UI
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_BARS_BY_TOUCH
            window.insetsController?.hide(WindowInsets.Type.navigationBars())
        } else {
            actionBar?.show()
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    xor View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    xor View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    xor View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }

        binding.viewPager.adapter = ViewPagerSlideAdapter(this)
        binding.viewPager.registerOnPageChangeCallback(introCallBack)

        (binding.viewPager.getChildAt(/* index = */ 0) as RecyclerView).overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER

        // The tab configuration lambda is empty, so the mediator only creates one indicator tab
        // per page and keeps the selection in sync.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()

        // On API 30 and above, all-files access is required. Below that, && binds inside the else
        // branch, so both the read and the write storage permissions must be held.
        isPermissionGranted =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager() else PermissionUtils.hasPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        binding.btnNext.setOnClickListener { onNextClick() }
    }

    override fun onDestroy() {
        // Pairs with the registration in initData.
        binding.viewPager.unregisterOnPageChangeCallback(introCallBack)
        super.onDestroy()
    }

    private fun onNextClick() {
        // For example, with an item count of 3, clicks on pages 0 and 1 advance the pager. A click
        // on page 2 leaves the intro.
        if (binding.viewPager.currentItem < binding.viewPager.adapter!!.itemCount - 1) {
            binding.viewPager.currentItem += 1
        } else {
            // Both branches finish the intro so that Back does not return to it.
            if (!isPermissionGranted) {
                PermissionActivity.launch(this@IntroActivity)
                finish()
            } else {
                MainActivity.launch(this@IntroActivity)
                finish()
            }
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, IntroActivity::class.java))
        }
    }
}

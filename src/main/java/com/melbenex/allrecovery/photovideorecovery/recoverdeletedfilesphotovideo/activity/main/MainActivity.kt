/*
 * Runs the home screen: the restore buttons and drawer items call HomeViewModel or open other
 * screens, and a coroutine collects the view model's events to open those screens or the drawer.
 * Rating prompts are driven by the SharedPreferences file "data". The "counts_home" counter is
 * used when the screen is opened with "open" = "success", "counts" is used on back press, and the
 * "rated" flag stops all prompts once set. A back-press prompt uses exit mode, which ends the app
 * after most dialog choices. Companion functions let outside click listeners and other screens
 * reach these handlers or start this activity.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.language.LanguageActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.RecoveredActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail.StorageDetailActivity
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeBinding
import ui.rate.RatingDialog
import kotlinx.coroutines.launch
import kotlin.system.exitProcess
import app.ads.AdManager
import app.ads.clickWithDebounce as onClickSingle

/**
 * Hilt generates the Hilt_MainActivity superclass from this annotation, so the superclass name
 * must match the class name.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<HomeBinding>() {

    override fun getLayoutId(): Int =
        R.layout.activity_home

    /**
     * Assigned in initData; onResume reads it, so initData must run before the first onResume or
     * this throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HomeViewModel

    override fun initData() {
        // The banner is requested only when the "banner_home" placement is enabled; otherwise
        // frameBannerAds is left as the layout defines it.
        if (AdManager.isAdEnabled(this, "banner_home")) {
            val layout = binding.frameBannerAds
            AdManager.loadBanner(this, 1, layout, true)
        }

        // Scoped to this activity, so the same HomeViewModel instance survives configuration
        // changes.
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // Giving the binding a lifecycle owner lets LiveData used in the layout expressions update
        // the views; executePendingBindings then applies the first values at once.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // The rating check runs only when the activity was opened with "open" set to "success".
        // Set when the home prompt below opens, so the back-press prompt does not stack on it.
        var rateShown = false
        if (intent.getStringExtra("open") == "success") {
            // Reads 1 when the key is missing, so a first opening behaves like a stored count of
            // 1.
            val rate: Int = this.getSharedPreferences("data", 0).getInt("counts_home", 1)

            // The prompt fires only at counts 2, 4 and 6 while unrated. Here the counter is not
            // bumped; later() bumps it. Example: 1 becomes 2 on this branch, 2 shows the dialog,
            // Later makes it 3, then the next opening makes it 4 and prompts again.
            if (!this.getSharedPreferences("data", 0).getBoolean("rated", false) && (rate == 2 || rate == 4 || rate == 6)) {
                showDialogRate(false)
                rateShown = true
            } else {
                val preferences: SharedPreferences = this.getSharedPreferences("data", 0)
                val editor: SharedPreferences.Editor = preferences.edit()
                editor.putInt("counts_home", preferences.getInt("counts_home", 1) + 1)
                editor.apply()
            }
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect(::handleEvent)
            }
        }

        // Drawer items close the drawer before acting, so the drawer is not left open behind the
        // next screen.
        binding.btnMenu.setOnClickListener { onDrawerToggleClick(it) }
        binding.layoutMenu.btnRate.setOnClickListener { onRateClick(it) }
        binding.layoutMenu.btnLanguage.setOnClickListener { onLanguageClick(it) }
        binding.layoutMenu.btnShare.setOnClickListener { closeDrawer(); this.shareApp() }
        binding.layoutMenu.btnStorageDetail.setOnClickListener { onStorageClick(it) }
        binding.layoutMenu.btnPolicy.setOnClickListener { onPolicyClick(it) }
        binding.layoutMenu.btnReturnToHome.setOnClickListener { onCloseDrawerClick(it) }

        // These calls do not start screens themselves; this activity starts screens only from
        // handleEvent or the drawer handlers.
        binding.btnRestoreAudio.onClickSingle { viewModel.openAudioList() }
        binding.btnRestorePhoto.onClickSingle { viewModel.openPhotoList() }
        binding.btnRestoreVideo.onClickSingle { viewModel.openVideoList() }
        binding.btnRestoreOther.onClickSingle { viewModel.openDocumentList() }
        binding.btnRecoveredFiles.onClickSingle { viewModel.openRecoveredList() }

        // Show dialog rate
        val rate: Int = this.getSharedPreferences("data", 0).getInt("counts", 1)
        // Uses the back-press counter "counts", so once a back press has raised it above 1, every
        // run of initData prompts until "rated" is set, unless the home prompt above already
        // showed.
        if (!rateShown && !this.getSharedPreferences("data", 0).getBoolean("rated", false) && rate > 1) {
            showDialogRate(false)
        }
    }

    /**
     * Maps each view model event to navigation. GoToBeginScan passes the event's fileTypeOrdinal
     * on to the scan screen.
     */
    private fun handleEvent(event: HomeViewModel.Event) {
        when (event) {
            is HomeViewModel.Event.GoToStorageDetail -> StorageDetailActivity.launch(this)

            is HomeViewModel.Event.GoToBeginScan -> BeginScanActivity.launch(this, event.fileTypeOrdinal)

            is HomeViewModel.Event.GoToRecoveredList -> RecoveredActivity.launch(this)

            is HomeViewModel.Event.GoToMenuScreen -> binding.drawerLayout.openDrawer(GravityCompat.START)

            is HomeViewModel.Event.OnScanRecoveredFilesSuccess -> {

            }
        }
    }

    override fun onBackPressed() {
        val rate: Int = this.getSharedPreferences("data", 0).getInt("counts", 1)

        // Back press prompts at counts 1, 3 and 5 while unrated, so the first back press on a
        // fresh install prompts. Other counts bump the counter and go back normally; for example,
        // 2 becomes 3 and the activity closes.
        if (!this.getSharedPreferences("data", 0).getBoolean("rated", false) && (rate == 1 || rate == 3 || rate == 5)) {
            showDialogRate(true)
        } else {
            val preferences: SharedPreferences = this.getSharedPreferences("data", 0)
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.putInt("counts", preferences.getInt("counts", 1) + 1)
            // commit writes synchronously, so the new count is stored before the activity goes
            // away.
            editor.commit()
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the scan and recovered screens, so the view
        // model's recovered-file data is refreshed each time.
        viewModel.scanRecoveredFiles()
    }

    /**
     * isExit picks the counter that Later bumps ("counts" when true, "counts_home" when false) and
     * whether a choice ends the app with finishAffinity and exitProcess.
     */
    private fun showDialogRate(isExit: Boolean) {
        val rateDialog = RatingDialog(this)
        rateDialog.setListener(object : RatingDialog.Listener {
            override fun later() {
                if (!isExit) {
                    rateDialog.dismiss()
                    val preferences: SharedPreferences = this@MainActivity.getSharedPreferences("data", 0)
                    val editor: SharedPreferences.Editor = preferences.edit()
                    editor.putInt("counts_home", preferences.getInt("counts_home", 1) + 1)
                    editor.apply()
                } else {
                    rateDialog.dismiss()
                    val preferences: SharedPreferences = this@MainActivity.getSharedPreferences("data", 0)
                    val editor: SharedPreferences.Editor = preferences.edit()
                    editor.putInt("counts", preferences.getInt("counts", 1) + 1)
                    // commit rather than apply, because exitProcess follows immediately and an
                    // asynchronous write could be lost.
                    editor.commit()
                    finishAffinity()
                    exitProcess(1)
                }
            }

            // Starts the Play in-app review flow. That API does not report whether the user
            // actually left a review, so "rated" is set once the flow completes, and also when the
            // review request fails.
            override fun rating() {
                val manager = ReviewManagerFactory.create(this@MainActivity)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        val flow = manager.launchReviewFlow(this@MainActivity, reviewInfo)
                        // The listener runs only after launchReviewFlow succeeds. If the request
                        // succeeded but the flow fails, nothing is stored and the dialog stays
                        // open.
                        flow.addOnSuccessListener {
                            if (!isExit) {
                                val editor = this@MainActivity.getSharedPreferences("data", 0).edit()
                                editor.putBoolean("rated", true)
                                editor.commit()
                                rateDialog.dismiss()
                            } else {
                                val editor = this@MainActivity.getSharedPreferences("data", 0).edit()
                                editor.putBoolean("rated", true)
                                editor.commit()
                                rateDialog.dismiss()
                                finishAffinity()
                                exitProcess(1)
                            }
                        }
                    } else {
                        // In exit mode the app ends here, so the write and dismiss that follow run
                        // only when isExit is false.
                        if (isExit) {
                            val editor = this@MainActivity.getSharedPreferences("data", 0).edit()
                            editor.putBoolean("rated", true)
                            editor.commit()
                            rateDialog.dismiss()
                            finishAffinity()
                            exitProcess(1)
                        }
                        val editor = this@MainActivity.getSharedPreferences("data", 0).edit()
                        editor.putBoolean("rated", true)
                        editor.commit()
                        rateDialog.dismiss()
                    }
                }
            }

            // Marks the app as rated and thanks the user; in exit mode the app then ends.
            override fun sendThank() {
                if (!isExit) {
                    val preferences = this@MainActivity.getSharedPreferences("data", 0)
                    val editor = preferences.edit()
                    editor.putBoolean("rated", true)
                    editor.commit()
                    rateDialog.dismiss()
                    Toast.makeText(this@MainActivity, getString(R.string.string_thank_for_rate), Toast.LENGTH_SHORT).show()
                } else {
                    val preferences = this@MainActivity.getSharedPreferences("data", 0)
                    val editor = preferences.edit()
                    editor.putBoolean("rated", true)
                    editor.commit()
                    rateDialog.dismiss()
                    Toast.makeText(this@MainActivity, getString(R.string.string_thank_for_rate), Toast.LENGTH_SHORT).show()
                    finishAffinity()
                    exitProcess(1)
                }
            }
        })
        // show throws BadTokenException when the activity's window is no longer valid, for example
        // while finishing; it is caught so initData and onBackPressed do not crash.
        try {
            rateDialog.show()
        } catch (ex: WindowManager.BadTokenException) {
            ex.printStackTrace()
        }

        rateDialog.setOnDismissListener {}
    }

    /**
     * Closes only when the start drawer is open, so it is harmless to call from every drawer
     * action.
     */
    fun closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Passes "open_from_setting" = true, then finishes this activity so the language screen
     * replaces home in the back stack.
     */
    private fun onLanguageClick(view: View) {
        closeDrawer()
        val intent = Intent(this, LanguageActivity::class.java)
        intent.putExtra("open_from_setting", true)
        startActivity(intent)
        finish()
    }

    private fun onStorageClick(view: View) {
        closeDrawer()
        viewModel.openStorageDetail()
    }

    private fun onRateClick(view: View) {
        closeDrawer()
        showDialogRateApp()
    }

    private fun onCloseDrawerClick(view: View) {
        closeDrawer()
    }

    private fun onPolicyClick(view: View) {
        closeDrawer()
        // Opens the privacy policy page in whatever app handles ACTION_VIEW for that URI.
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse("https://privacy-policy.example/")
        startActivity(browserIntent)
    }

    /**
     * Shares the app's Play Store page as text.
     */
    private fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // The store link is built from the runtime packageName, so it follows the installed
            // application id.
            putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
        }
        // createChooser shows the share picker each time instead of reusing a default app.
        startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
    }

    private fun showDialogRateApp() {
        showDialogRate(false)
    }

    private fun onDrawerToggleClick(view: View) {
        if (!this.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.binding.drawerLayout.openDrawer(GravityCompat.START)
        } else {
            this.binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    companion object {
        /** The menu button's click (MainActivityClickListener): opens or closes the drawer. */
        @JvmStatic
        fun onMenuClick(activity: MainActivity, view: View) = activity.onDrawerToggleClick(view)

        /** The drawer's close item (MainActionClickListener, action 0). */
        @JvmStatic
        fun onDrawerCloseClick(activity: MainActivity, view: View) = activity.onCloseDrawerClick(view)

        /**
         * A click on one of the home screen's buttons reaching the activity through a shared
         * listener class (detail_scanning/audiofolder/ActivityClickListener): the view's id picks
         * the action; any other view closes the drawer.
         */
        @JvmStatic
        fun handleClick(activity: MainActivity, view: View) {
            when (view.id) {
                R.id.btnMenu -> activity.onDrawerToggleClick(view)
                R.id.btnRate -> activity.onRateClick(view)
                R.id.btnLanguage -> activity.onLanguageClick(view)
                // Does the same as the share item's listener set in initData.
                R.id.btnShare -> {
                    activity.closeDrawer()
                    activity.shareApp()
                }
                R.id.btnStorageDetail -> activity.onStorageClick(view)
                R.id.btnPolicy -> activity.onPolicyClick(view)
                else -> activity.onCloseDrawerClick(view)
            }
        }

        /**
         * Starts a new home activity with default flags, which may stack it on an existing one.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        fun launchBack(context: Context) {
            val intent = Intent(context, MainActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward, removing the
                // activities above it, and delivers the intent to that instance instead of
                // creating a new one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            // The cast throws ClassCastException unless the caller passes an Activity.
            val activity = context as Activity
            activity.overridePendingTransition(0, 0)
            activity.startActivity(intent)
        }
    }
}

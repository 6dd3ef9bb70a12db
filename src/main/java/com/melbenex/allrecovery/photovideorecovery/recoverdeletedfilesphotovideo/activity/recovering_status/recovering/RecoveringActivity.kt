package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering

import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.AdManager
import app.databinding.RecoveringStatusBase
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.DialogRecovery
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.RecoverDialogListener
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed.RecoveryFailedActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.success.RecoverySuccessActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Recovers the chosen files with a circular progress, then opens the success screen (with the
 * total size) or the failed screen (with the size and the type). Back asks whether to stop.
 */
@AndroidEntryPoint
class RecoveringActivity : Hilt_RecoveringActivity<RecoveringStatusBase>(), RecoverDialogListener {

    private lateinit var viewModel: RecoveringViewModel

    companion object {
        private const val KEY_PATHS = "KEY_PATHS"
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"
        private const val TAG_DIALOG = "DialogRecovery"

        /** paths are the found files to recover, fileType their FileType ordinal. */
        fun launch(context: Context, paths: List<String>, fileType: Int) {
            context.startActivity(Intent(context, RecoveringActivity::class.java).apply {
                // The Intent extra needs an ArrayList, so the list is copied into one.
                putStringArrayListExtra(KEY_PATHS, ArrayList(paths))
                putExtra(KEY_FILE_TYPE, fileType)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_recovering

    override fun initData() {
        // Scoped to this activity, so a recreated screen gets the same instance and the recovery
        // already running.
        viewModel = ViewModelProvider(this)[RecoveringViewModel::class.java]
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        // Always enabled: back never leaves directly. It shows the stop prompt, or does nothing
        // while one is up.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showStopDialog()
            }
        })

        // Events that arrive while the screen is stopped wait in the channel, and are handled on
        // return to STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { handleEvent(it) }
            }
        }

        // With no paths, the recovery sends success with 0 bytes right away. A missing type reads
        // as 0.
        val paths = intent.getStringArrayListExtra(KEY_PATHS) ?: arrayListOf()
        // On a recreated screen this call does nothing, because the view model's recovery has
        // already started.
        viewModel.startRecovery(paths, intent.getIntExtra(KEY_FILE_TYPE, 0))
        // A prompt restored with the screen still holds the recovery.
        if (supportFragmentManager.findFragmentByTag(TAG_DIALOG) != null) viewModel.pauseRecovery()
    }

    private fun showStopDialog() {
        if (supportFragmentManager.findFragmentByTag(TAG_DIALOG) != null) return
        // Paused before the prompt shows, so no further file starts while the user decides. The
        // file in progress still finishes.
        viewModel.pauseRecovery()
        DialogRecovery(this).show(supportFragmentManager, TAG_DIALOG)
    }

    /** "Stop": the recovery ends; files already recovered stay recovered. */
    override fun confirm() {
        // Cancelling the job means no outcome event is sent, so no result screen opens.
        viewModel.stopRecovery()
        finish()
    }

    /** "Go on": the recovery continues. */
    override fun cancel() {
        // If every file is already done, resuming also releases the held outcome event.
        viewModel.resumeRecovery()
    }

    private fun handleEvent(event: RecoveringViewModel.Event) {
        when (event) {
            is RecoveringViewModel.Event.OnRecoverySuccess -> {
                val openSuccess = {
                    RecoverySuccessActivity.launch(this, event.totalSize, event.fileType)
                    finish()
                }
                // With the placement on, the success screen opens once its native ad has loaded
                // or failed, and shows the loaded one.
                val app = App.instance
                val ad = app.recoverySuccessAd
                if (AdManager.isAdEnabled(this, "native_recovery_success") && ad != null) {
                    // Either callback opens the success screen. A loaded ad is left in the
                    // app-wide slot, where the success screen reads it.
                    ad.loadAd({ app.recoverySuccessAdSlot = it; openSuccess() }, { openSuccess() })
                } else {
                    openSuccess()
                }
            }

            is RecoveringViewModel.Event.OnRecoveryFailed -> {
                RecoveryFailedActivity.launch(this, event.totalSize, event.fileType)
                finish()
            }
        }
    }
}

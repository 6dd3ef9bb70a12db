/*
 * Shows the audio folders found by an earlier scan and lets the user open one or start a new audio
 * scan. initData loads an optional banner, binds the view model, seeds it from
 * App.instance.audioFoldersJson, sets up the list and collects view-model events while the screen
 * is started. A ScanFolder event fills the list. A RetryAgain event checks storage access and
 * either starts the scan at once or goes through PermissionActivity first, whose OK result starts
 * the same scan. Leaving for the scan or for Home finishes this activity.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder

import app.ads.AdManager
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio.AudioListActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import app.databinding.AudioFolderBinding
import kotlinx.coroutines.launch

class AudioFolderActivity :
    Hilt_AudioFolderActivity<AudioFolderBinding>() {

    /**
     * Set up as a property initializer because result launchers must be registered before the
     * activity is started. Only RESULT_OK starts the scan; a cancelled permission screen leaves
     * this one as it was.
     */
    private val requestPermissionResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                BeginScanActivity.launch(this, FileType.AUDIO.ordinal)
                finish()
            }
        }

    /**
     * Lazy, so the adapter is built on first use inside initData; tapping a folder opens that
     * folder's audio list.
     */
    private val folderAdapter: FolderAudioAdapter by lazy {
        FolderAudioAdapter { item ->
            AudioListActivity.launch(this, item)
        }
    }

    lateinit var viewModel: AudioFolderViewModel
    override fun getLayoutId(): Int =
        R.layout.activity_audio_folder

    override fun initData() {

        // The banner is loaded only when the "banner_folder_detail" placement is enabled.
        if (AdManager.isAdEnabled(this, "banner_folder_detail")) {
            with(AdManager) {
                loadBanner(
                    activity = this@AudioFolderActivity,
                    type = 2,
                    placeholder = binding.frameBannerAds,
                    isCollapsible = false
                )
            }
        }

        // ViewModelProvider returns the same view model across configuration changes, so the
        // folders survive a rotation.
        viewModel = ViewModelProvider(this)[AudioFolderViewModel::class.java]

        // Inside apply, a bare viewModel means the binding's property, so the activity's field is
        // named explicitly through this@AudioFolderActivity.
        binding.apply {
            lifecycleOwner = this@AudioFolderActivity
            viewModel = this@AudioFolderActivity.viewModel
            executePendingBindings()
        }

        // If no folders JSON is stored yet, the view model is not seeded and the list stays empty
        // until a ScanFolder event arrives.
        App.instance.audioFoldersJson.value?.let {
            viewModel.setupAudioFolders(it)
        }

        binding.btnBack.setOnClickListener {
            MainActivity.launchBack(this)
            finish()
        }
        binding.recyclerView.adapter = folderAdapter
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and begins again each time it
            // returns, so handleEvent never runs while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }
    }

    private fun handleEvent(event: AudioFolderViewModel.Event) {
        when (event) {
            is AudioFolderViewModel.Event.ScanFolder -> {
                folderAdapter.submitList(event.audioFolders)
            }

            is AudioFolderViewModel.Event.RetryAgain -> {
                // On Android 11 (R) and later, all-files access is required; earlier versions need
                // both read and write external storage granted.
                val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    ContextCompat.checkSelfPermission(
                        App.instance.applicationContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        App.instance.applicationContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                }
                if (!hasPermission) {
                    val intent =
                        Intent(this@AudioFolderActivity, PermissionActivity::class.java).apply {
                            // The audio type is passed both to PermissionActivity and to
                            // BeginScanActivity, so the scan resumes with the same type after
                            // permission is granted.
                            putExtra(PermissionActivity.KEY_TYPE, FileType.AUDIO.ordinal)
                        }
                    requestPermissionResultLauncher.launch(intent)
                } else {
                    BeginScanActivity.launch(this@AudioFolderActivity, FileType.AUDIO.ordinal)
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * Back from the folder screen: returns to Home and closes this screen.
         */
        @JvmStatic
        fun onBackClick(activity: AudioFolderActivity, view: View) {
            MainActivity.launchBack(activity)
            activity.finish()
        }

        /**
         * CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and removes the
         * activities above it, instead of stacking a second copy.
         */
        fun launch(context: Context) {
            val intent = Intent(context, AudioFolderActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            context.startActivity(intent)
        }
    }


}

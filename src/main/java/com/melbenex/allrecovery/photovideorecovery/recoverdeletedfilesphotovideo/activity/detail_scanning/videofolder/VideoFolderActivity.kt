/*
 * Shows the video folders from a scan as a list and acts on events from VideoFolderViewModel.
 * initData builds the folders from the shared videoFoldersJson value in App and collects
 * view-model events while the screen is started. A ScanFolder event fills the adapter, and tapping
 * a folder opens VideoListActivity for it. A RetryAgain event checks storage access, then either
 * asks for permission through PermissionActivity or starts a fresh video scan and closes this
 * screen.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.AdManager
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder.VideoFolderViewModel.Event
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video.VideoListActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityVideoFolderBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoFolderActivity : Hilt_VideoFolderActivity<ActivityVideoFolderBinding>() {
    private lateinit var viewModel: VideoFolderViewModel
    /**
     * Built lazily on first use in initData; each tap passes the tapped folder item straight to
     * VideoListActivity.launch.
     */
    private val folderAdapter: FolderVideoAdapter by lazy {
        FolderVideoAdapter {
            VideoListActivity.launch(this, it)
        }
    }

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. Only RESULT_OK starts the scan; any other result leaves the user on this screen.
     */
    private val requestPermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                BeginScanActivity.launch(this@VideoFolderActivity, FileType.VIDEO.ordinal)
                finish()
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_folder
    }

    override fun initData() {
        if (AdManager.isAdEnabled(this, "banner_folder_detail")){
            AdManager.loadBanner(this,2,binding.frameBannerAds, false)
        }
        // Must be assigned before the binding and the event collector below read it, because
        // touching an unset lateinit field throws.
        viewModel = ViewModelProvider(this).get(VideoFolderViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Applies the bound variables at once rather than waiting for the next frame.
        binding.executePendingBindings()
        // Folders are built only when videoFoldersJson already has a value; if it is null, the list
        // stays empty.
        App.instance.videoFoldersJson.value?.let { viewModel.setupVideoFolders(it) }

        // Back goes explicitly to MainActivity and finishes, instead of relying on the back stack.
        binding.btnBack.setOnClickListener {
            MainActivity.launchBack(this)
            finish()
        }

        binding.rvFolder.adapter = folderAdapter

        // Events are handled only while the activity is at least STARTED, and collection restarts
        // each time it returns to that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }
    }

    fun handleEvent(event: Event) {
        when (event) {
            is Event.ScanFolder -> {
                // Replaces the whole adapter list with the folders carried by the event.
                folderAdapter.submitList(event.mediaFolders)
            }

            is Event.RetryAgain -> {
                // Android 11+ needs all-files access; older versions need read and write storage permissions
                val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    val context = App.instance.applicationContext
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                }
                // For example, on Android 11 or later without all-files access, isGranted is
                // false, so the permission screen opens and the scan waits for its result.
                if (!isGranted) {
                    val intent = Intent(this, PermissionActivity::class.java)
                    // The VIDEO ordinal tells PermissionActivity which file type the request is
                    // for; BeginScanActivity receives the same value.
                    intent.putExtra(PermissionActivity.KEY_TYPE, FileType.VIDEO.ordinal)
                    requestPermissionResultLauncher.launch(intent)
                } else {
                    // Access is already granted, so the permission screen is skipped and the scan
                    // starts directly.
                    BeginScanActivity.launch(this, FileType.VIDEO.ordinal)
                    finish()
                }
            }
        }
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, VideoFolderActivity::class.java)
            // If this screen is already in the task, the activities above it are cleared and the
            // existing instance is reused rather than a second copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}

/*
 * Shows the photo folders of the last scan and sends the user on from there. initData loads the
 * banner, binds PhotoFolderViewModel, hands it the stored folder JSON and then collects its events
 * while the screen is STARTED. handleEvent turns each event into either a list update or, on
 * retry, a new photo scan. A retry goes through PermissionActivity when storage access is missing,
 * and that screen's answer comes back to requestPermissionResultLauncher. Each path that starts a
 * scan also finishes this screen.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.AdManager
import app.databinding.PhotoFolderBinding
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder.PhotoFolderViewModel.Event
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo.PhotoListActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Lists the photo folders the last scan found, each with its image count and newest images. A
 * tapped folder opens its photo list; an empty result offers to scan again.
 */
@AndroidEntryPoint
class PhotoFolderActivity : Hilt_PhotoFolderActivity<PhotoFolderBinding>() {
    /**
     * Set in initData; any use before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PhotoFolderViewModel

    /**
     * Built on first use, in initData; a tap on a folder row passes that row's item to
     * PhotoListActivity with this activity as the context.
     */
    private val folderAdapter: FolderPhotoAdapter by lazy {
        FolderPhotoAdapter {
            PhotoListActivity.launch(this, it)
        }
    }

    /**
     * Registered as a property initializer, before the activity is STARTED. Only RESULT_OK from
     * the permission screen goes on to a new scan.
     */
    private val requestPermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The file type is passed as its ordinal, here PHOTO; finishing keeps this folder
                // list off the back stack under the new scan.
                BeginScanActivity.launch(this@PhotoFolderActivity, FileType.PHOTO.ordinal)
                finish()
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_photo_folder

    override fun initData() {
        // The banner loads only when the ad key banner_folder_detail is enabled.
        if (AdManager.isAdEnabled(this, "banner_folder_detail")) {
            AdManager.loadBanner(this, 2, binding.bannerFrame, false)
        }
        // Scoped to this activity, so a configuration change gets back the same view model and its
        // state.
        viewModel = ViewModelProvider(this)[PhotoFolderViewModel::class.java]
        // Lets the layout's observable expressions follow this activity's lifecycle;
        // executePendingBindings below applies the view model at once instead of on the next
        // frame.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        // The photo scan leaves its folders as JSON in App.photoFoldersJson.
        App.instance.photoFoldersJson.value?.let { viewModel.setupPhotoFolders(it) }

        binding.backButton.setOnClickListener(DispatchClickListener(this, 0))
        binding.recyclerView.adapter = folderAdapter

        // repeatOnLifecycle cancels the collection when the screen drops below STARTED and starts
        // it again on return, so handleEvent touches views only while they are visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { handleEvent(it) }
            }
        }
    }

    private fun handleEvent(event: Event) {
        when (event) {
            is Event.ScanFolder -> folderAdapter.submitList(event.mediaFolders)

            is Event.ReTryAgain -> {
                // Android 11+ needs all-files access; older versions need read and write storage.
                val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    // Permission grants belong to the app, so the application context gives the
                    // same answer as this activity would.
                    val context = App.instance.applicationContext
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED
                }
                // Without access, the permission screen opens for the photo type and its result
                // goes to the launcher; this screen stays open meanwhile.
                if (!isGranted) {
                    val intent = Intent(this, PermissionActivity::class.java)
                    intent.putExtra(PermissionActivity.KEY_TYPE, FileType.PHOTO.ordinal)
                    requestPermissionResultLauncher.launch(intent)
                } else {
                    // Access is already there, so the scan starts at once and this screen closes.
                    BeginScanActivity.launch(this, FileType.PHOTO.ordinal)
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
        fun onBackClicked(activity: PhotoFolderActivity, view: View) {
            MainActivity.launchBack(activity)
            activity.finish()
        }

        fun launch(context: Context) {
            val intent = Intent(context, PhotoFolderActivity::class.java)
            // With both flags, an instance already in the task gets this intent through
            // onNewIntent and the screens above it are closed, instead of a second copy being
            // stacked.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}

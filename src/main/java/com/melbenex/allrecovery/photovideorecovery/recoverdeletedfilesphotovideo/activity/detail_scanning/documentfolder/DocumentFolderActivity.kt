/*
 * Shows the document folders from an earlier scan and lets the user start a new document scan.
 * initData loads an optional banner, binds the view model and passes it the folder JSON held on
 * App.instance. It then collects the view model's events while the screen is started. A
 * ScanFolderDocument event fills the adapter, and tapping a folder opens DocumentListActivity. A
 * RetryAgain event checks storage access, then either starts BeginScanActivity for documents or
 * first routes the user through PermissionActivity.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import utils.PermissionUtils

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document.DocumentListActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.DocumentFolderBaseBinding as ActivityDocumentFolderBinding

import app.ads.AdManager

import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocumentFolderActivity : Hilt_DocumentFolderActivity<ActivityDocumentFolderBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_document_folder

    private lateinit var viewModel: DocumentFolderViewModel

    /**
     * Built lazily on first use, either when initData attaches it to the recycler view or when an
     * event submits a list; each tapped folder is passed to DocumentListActivity.
     */
    private val folderDocumentAdapter by lazy {
        FolderDocumentAdapter {
            DocumentListActivity.launch(this, it)
        }
    }
    /**
     * Registered as a property initializer, so it exists before the activity is started, which
     * registerForActivityResult requires.
     */
    private val requestPermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK from PermissionActivity starts the scan; any other result leaves the
            // user on this screen.
            if (it.resultCode == Activity.RESULT_OK) {
                BeginScanActivity.launch(this, FileType.DOCUMENTS.ordinal)
                finish()
            }
        }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, DocumentFolderActivity::class.java)
            // If this activity is already in the task, CLEAR_TOP removes the screens above it and
            // SINGLE_TOP reuses that instance instead of creating a new one.
            intent.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }


    override fun initData() {
        if (AdManager.isAdEnabled(this, "banner_folder_detail")) {
            AdManager.loadBanner(this, 2, binding.frameBannerAds, false)
        }
        viewModel = ViewModelProvider(this)[DocumentFolderViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // When no folder JSON has been stored, setup is skipped and the list stays empty.
        App.instance.documentFoldersJson.value.let { foldersJson ->
            if (foldersJson != null)
                viewModel.setupDocumentFolders(foldersJson)
        }
        binding.backButton.setOnClickListener {
            // The back button goes to MainActivity through launchBack rather than relying on the
            // back stack, then closes this screen.
            MainActivity.launchBack(this)
            finish()
        }
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns,
            // so events are handled only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }
        binding.recyclerView.apply {
            adapter = folderDocumentAdapter
        }

    }

    private fun handleEvent(event: DocumentFolderViewModel.Event) {
        when (event) {
            is DocumentFolderViewModel.Event.ScanFolderDocument -> {
                folderDocumentAdapter.submitList(event.mediaFolders)
            }

            is DocumentFolderViewModel.Event.RetryAgain -> {
                // On Android 11 and later, all-files access is required; on older versions, both
                // the read and write storage permissions must be granted.
                val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    PermissionUtils.hasPermission(
                        App.instance.applicationContext,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    ) && PermissionUtils.hasPermission(
                        App.instance.applicationContext,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }

                if (!hasPermission) {
                    val intent = Intent(this, PermissionActivity::class.java)
                    // The type passed here matches the scan type given to BeginScanActivity, so both
                    // screens handle the same kind of scan.
                    intent.putExtra(PermissionActivity.KEY_TYPE, FileType.DOCUMENTS.ordinal)
                    requestPermissionResultLauncher.launch(intent)
                } else {
                    BeginScanActivity.launch(this, FileType.DOCUMENTS.ordinal)
                    // Finishing here removes this screen, so it is not left underneath the scan
                    // screen.
                    finish()
                }
            }
        }
    }
}

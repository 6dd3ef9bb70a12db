/*
 * Lists the documents of one folder bucket, opens a tapped file in a matching viewer, and lets the
 * user select files to recover. initData sets up the view model, checks storage access and
 * requests a scan, then collects the view model's events in handleEvent, which fills the adapter,
 * applies select-all and starts recovery. Selection lives in a SelectionTracker whose observer
 * feeds the count and select mode back into the view model. The tracker is lateinit and
 * handleEvent uses it for select-all, so it must be built before such an event is handled.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.core.content.ContextCompat
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview.PdfViewerActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo.PlayVideoActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringActivity
import dagger.hilt.android.AndroidEntryPoint
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import app.databinding.DocumentListBaseBinding as ActivityDocumentListBinding
import app.ads.AdManager
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class DocumentListActivity :
    Hilt_DocumentListActivity<ActivityDocumentListBinding>() {
    /**
     * Assigned in initData; the data binding and the event collection both read it, so it must be
     * set before either runs.
     */
    lateinit var viewModel: DocumentListViewModel
    /**
     * Keys are the Long documentIds supplied by DocumentListKeyProvider.
     */
    private lateinit var tracker: SelectionTracker<Long>
    private var isPermissionGranted = false

    /**
     * Built lazily on first access; its click handler picks a viewer from the text after the last
     * dot, lowercased, so "Report.PDF" gives "pdf". A name with no dot yields the whole name, so
     * "README" becomes "readme" and falls to the else branch.
     */
    private val documentAdapter by lazy {
        DocumentListAdapter { data ->
            when (data.fileName.substringAfterLast(".").lowercase()) {
                "pdf" -> {
                    PdfViewerActivity.launch(this, data.path, data.fileName)
                }

                "mp3", "ogg", "wav", "flac", "wma", "aac", "m4a" -> {
                    // Audio extensions are sent to PlayVideoActivity.
                    PlayVideoActivity.launch(this, data.path, data.fileName)
                }

                else -> {
                    openFile(
                        path = data.path, mimeType = when (data.fileName.substringAfterLast(".").lowercase()) {
                            "doc" -> "application/msword"
                            "xls" -> "application/vnd.ms-excel"
                            "ppt" -> "application/vnd.ms-powerpoint"
                            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                            "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                            else -> {
                                "text/*"
                            }
                        }
                    )
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_document_list

    override fun initData() {
        if(AdManager.isAdEnabled(this, "banner_list_detail")) {
            binding.container.let {
                AdManager.loadBanner(this, 3, it, false)
            }
        }
        // ViewModelProvider scopes the view model to this activity, so the same instance is
        // returned after a configuration change.
        viewModel = ViewModelProvider(this)[DocumentListViewModel::class.java]

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Applies the viewModel binding now rather than on the next frame.
        binding.executePendingBindings()

        // Android 11 (R) and later need all-files access, checked with
        // Environment.isExternalStorageManager(); older versions test the read and write storage
        // permissions. No scan runs unless this is true.
        isPermissionGranted =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager() else
                (ContextCompat.checkSelfPermission(
                    App.instance.applicationContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    App.instance.applicationContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)

        if (isPermissionGranted) {
            // A missing extra becomes an empty string and is passed to scanDocument unchanged.
            val bucketId = intent.getStringExtra(KEY_BUCKET_ID) ?: ""
            // The scan only starts when App.instance.documentFoldersJson already holds a value; if it is
            // null, no scan request is made and the list stays empty.
            App.instance.documentFoldersJson.value?.let {
                viewModel.scanDocument(
                    bucketId,
                    it
                )
            }
        } else {
            // Without access, no scan is requested and this activity stays open behind
            // PermissionActivity.
            PermissionActivity.launch(this)
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.reDocumentList.adapter = documentAdapter

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and restarted on start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }

        // Long storage matches the Long keys, and the select-anything predicate allows any item
        // and any number of items to be selected.
        tracker = SelectionTracker.Builder(
            "mySelection",
            binding.reDocumentList,
            DocumentListKeyProvider(documentAdapter),
            DocumentItemDetailsLookup(binding.reDocumentList),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything()).build()

        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                super.onSelectionChanged()
                // Copies the tracker's state into each item's isChecked so rows drawn later show
                // the same selection.
                documentAdapter.currentList.forEach { it.isChecked = tracker.isSelected(it.documentId) }
                // The selection count fills the recovery string, so selecting 3 files puts 3 into
                // the heading.
                binding.tvFolder.text = String.format(App.instance.getString(R.string.recovery), tracker.selection.size())
                // Select mode is on while at least one item is selected and turns off when the
                // last one is cleared.
                viewModel.toggleSelectMode(tracker.hasSelection())
                // The select-all box is checked only when every item in the current list is
                // selected. Setting it here by code does not select or clear anything.
                binding.cbSelectAll.isChecked = tracker.selection.size() == documentAdapter.currentList.size
            }
        })

        // Only a tap by the user selects or clears all.
        binding.cbSelectAll.setOnClickListener {
            // Sends the box state as it is after the tap; the view model answers with
            // OnSelectAllItem, which handleEvent applies to the tracker.
            viewModel.selectedAll(binding.cbSelectAll.isChecked)
        }

        // The adapter gets the tracker only after it is built, because it is lateinit.
        documentAdapter.itemTracker = tracker
    }

    private fun openFile(path: String, mimeType: String) {
        val intent = Intent()
        try {
            // The authority is the package name plus ".fileprovider"; getUriForFile throws for a
            // path outside the provider's configured roots, and the catch below absorbs that.
            val uri = FileProvider.getUriForFile(
                this,
                App.instance.packageName + ".fileprovider",
                File(path)
            )
            intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Lets the receiving app read the content URI, which it could not open otherwise.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                action = Intent.ACTION_VIEW
                putExtra(Intent.EXTRA_STREAM, uri)
                // Sets data and type together, because setting the data alone clears the type.
                setDataAndType(uri, mimeType)
            }
            // If no installed app handles this type, startActivity throws and the catch ignores
            // it.
            startActivity(intent)
        } catch (ex: Exception) {
            // Files that cannot be shared or opened are ignored
        }
    }

    internal fun handleEvent(event: DocumentListViewModel.Event) {
        when (event) {
            is DocumentListViewModel.Event.ScanDocument -> {
                // The bucket's display name is shown in the empty view.
                binding.emptyView.text = event.displayName
                // Replaces the whole list with the scan result.
                documentAdapter.submitList(event.listDocument)
            }

            is DocumentListViewModel.Event.OnSelectAllItem -> {
                // Selects or clears the given ids, which fires onSelectionChanged and refreshes
                // the count and select-all box.
                tracker.setItemsSelected(event.ids, event.isChecked)
            }

            is DocumentListViewModel.Event.RecoverListItem -> {
                // An empty list does nothing and the user stays on this screen.
                if (event.listDocument.isNotEmpty()) {
                    RecoveringActivity.launch(
                        this,
                        event.listDocument,
                        FileType.DOCUMENTS.ordinal
                    )
                    // Closes the list so Back from recovery does not return to it.
                    finish()
                }
            }
        }
    }

    companion object {
        const val KEY_BUCKET_ID = "KEY_BUCKET_ID"

        /**
         * Puts the bucket id under KEY_BUCKET_ID, where initData reads it back.
         */
        fun launch(context: Context, bucketId: String) {
            val intent = Intent(context, DocumentListActivity::class.java).apply {
                putExtra(KEY_BUCKET_ID, bucketId)
            }
            context.startActivity(intent)
        }
    }
}

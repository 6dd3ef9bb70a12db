/*
 * Shows one tab of recovered files, picked by a FileType ordinal passed in the arguments, and lets
 * the user open a file by tapping it or select rows to delete. initData reads the type, asks the
 * view model to fetch, and collects its events: a loaded list goes to the adapter and a select-all
 * event goes to the selection tracker. Each selection change posts a new delete-button title on
 * the shared EventBus and tells the view model whether select mode is on. A DeleteFiles event on
 * the same bus opens the delete screen with the selected ids. onResume reads tracker, so initData
 * must have run first.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files

import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview.PdfViewerActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo.PlayVideoActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.RecoveredFilesViewModel.Event
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.RecoveredFilesViewModel.Event.OnSelectAllItem
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.adapter.RecoveredFileAdapter
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.adapter.RecoveredFileKeyProvider
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.adapter.RecoveredFilesDetailsLookup
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerListBinding as FragmentRecoveredFilesBinding
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.eventbus.EventBus
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.eventbus.ScanEvent
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import java.io.File

/**
 * Hilt injects this fragment through its generated base class, which is typed with the list
 * binding and RecoveredFilesViewModel.
 */
@AndroidEntryPoint
class RecoveredFilesFragment :
    Hilt_RecoveredFilesFragment<FragmentRecoveredFilesBinding, RecoveredFilesViewModel>() {

    /**
     * Keys are row ids as Long; it is built once in initData, and outside code can read it but not
     * replace it.
     */
    lateinit var tracker: SelectionTracker<Long>
        private set

    private val recoveredAdapter by lazy {
        // The click handler picks a viewer by lowercased extension, so "Song.MP3" gives "mp3" and
        // opens PlayVideoActivity; a name with no dot yields the whole name as the extension and
        // falls to the else branch.
        RecoveredFileAdapter {
            when (val ext = it.fileName.substringAfterLast(".").lowercase()) {
                "pdf" -> {
                    PdfViewerActivity.launch(requireContext(), it.filePath, it.fileName)
                }

                "aac", "m4a", "mp3", "ogg", "wav", "wma", "flac" -> {
                    PlayVideoActivity.launch(requireContext(), it.filePath, it.fileName)
                }

                else -> {
                    val mimeType = when (ext) {
                        "xls" -> "application/vnd.ms-excel"
                        "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        "doc" -> "application/msword"
                        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        "ppt" -> "application/vnd.ms-powerpoint"
                        "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                        else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "*/*"
                    }

                    // getUriForFile throws for a file outside the provider's configured paths, and
                    // startActivity throws when no app handles the intent; both are caught, so the
                    // tap then does nothing.
                    try {
                        val filePath = it.filePath
                        val file = File(filePath)
                        // The authority is the package name plus ".fileprovider", which must match
                        // a FileProvider declared for this app.
                        val uri =
                            FileProvider.getUriForFile(
                                requireContext(),
                                App.instance.packageName + ".fileprovider",
                                file
                            )
                        val intent = Intent()
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The read grant lets the receiving app open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.action = Intent.ACTION_VIEW
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        intent.setDataAndType(uri, mimeType)
                        startActivity(
                            intent
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
    /**
     * Runs on every selection change, including clears and select-all, keeping the title count and
     * the view model's select mode in step.
     */
    private val trackerObserver =
        object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                super.onSelectionChanged()
                setDeleteButtonTitle()
                viewModel.toggleSelectMode(tracker.hasSelection())
            }
        }

    /**
     * Holds the AUDIO ordinal until initData reads the arguments.
     */
    var fileType = FileType.AUDIO.ordinal

    override fun getLayoutId(): Int = R.layout.fragment_recovered_files

    override fun initData() {
        binding.setupViews()
        binding.recyclerRecovered.adapter = recoveredAdapter
        // With no arguments there is no fetch and fileType stays AUDIO.
        arguments?.let {
            fileType = it.getInt(KEY_FILE_TYPE)
            // The first fetch runs on the IO dispatcher; onResume fetches again on the main
            // thread.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.updateFileTypeAndFetchData(fileType)
            }
        }

        // Built after the adapter is attached; any row may be selected, and the selection is saved
        // as longs.
        tracker = SelectionTracker.Builder(
            "mySelection",
            binding.recyclerRecovered,
            RecoveredFileKeyProvider(recoveredAdapter),
            RecoveredFilesDetailsLookup(binding.recyclerRecovered),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()

        // Hands the tracker to the adapter so that rows can read their selected state.
        recoveredAdapter.itemTracker = tracker
        tracker.addObserver(trackerObserver)
        // When the app-wide loading flag turns true, the selection is dropped and the title reset
        // to a count of 0; a false value is ignored.
        App.instance
            .loadingVisible
            .observe(viewLifecycleOwner) {
                if (it) {
                    tracker.clearSelection()
                    setDeleteButtonTitle()
                }
            }

        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled below that.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only DeleteFiles events get through, and they are ignored while nothing is
                // selected.
                EventBus.events.filter { it is ScanEvent.DeleteFiles }.collect {
                    if (tracker.selection.isEmpty) return@collect

                    val deleteEvent = it as ScanEvent.DeleteFiles
                    // The incoming event's fileType and this fragment's own fileType are both
                    // compared with the FileType ordinals, so each page only answers
                    // the delete request meant for its tab; both tests must hold or every page
                    // would launch the delete screen.
                    if (deleteEvent.fileType == FileType.AUDIO.ordinal && fileType == FileType.AUDIO.ordinal) {
                        // Ids are cut from Long to Int, keeping the low 32 bits; 7L becomes 7. A
                        // page of any type other than AUDIO or DOCUMENTS never opens the delete
                        // screen.
                        DeleteFilesProcessActivity.launch(requireContext(),
                            tracker.selection.map { id -> id.toInt() })
                    } else if (deleteEvent.fileType == FileType.DOCUMENTS.ordinal && fileType == FileType.DOCUMENTS.ordinal) {
                        DeleteFilesProcessActivity.launch(requireContext(),
                            tracker.selection.map { id -> id.toInt() })
                    }
                }
            }
        }
    }

    /**
     * Rows are read once per fetch, so the page reloads whenever it comes back (e.g. after a
     * delete), dropping a selection whose rows may be gone.
     */
    override fun onResume() {
        super.onResume()
        tracker.clearSelection()
        if (arguments != null) viewModel.updateFileTypeAndFetchData(fileType)
    }

    /**
     * Routes each view model event to its handler.
     */
    private fun handleEvent(event: Event) {
        when (event) {
            is Event.OnLoadRecoveredListSuccess -> {
                onLoadRecoveredListSuccess(event)
            }
            is OnSelectAllItem -> onSelectAllItemEvent(event)
        }
    }

    private fun onSelectAllItemEvent(event: OnSelectAllItem) {
        // Selects or clears the given ids in one step; the observer then updates the title and
        // select mode.
        tracker.setItemsSelected(event.ids, event.isChecked)
    }

    private fun onLoadRecoveredListSuccess(event: Event.OnLoadRecoveredListSuccess) {
        // The empty view shows for an empty list, and the adapter diffs the new list against the
        // old one.
        binding.emptyView.isVisible = event.list.isEmpty()
        recoveredAdapter.submitList(event.list)
    }

    private fun setDeleteButtonTitle() {
        // The title is the label_delete_files format filled with the current count, so 3 selected
        // rows give format(3); it is posted from a coroutine on lifecycleScope.
        lifecycleScope.launch {
            EventBus.post(ScanEvent.DeleteButtonTitle(App.instance.getString(R.string.label_delete_files)
                .format(tracker.selection.size())))
        }
    }

    companion object {
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"

        /**
         * The only path that sets arguments, and initData fetches only when arguments are set.
         */
        fun create(fileType: Int) = RecoveredFilesFragment().apply {
            arguments = bundleOf(
                KEY_FILE_TYPE to fileType
            )
        }
    }

}

/*
 * Shows recovered photos in a selectable list and turns the current selection into a delete
 * request. initData attaches the adapter, builds a SelectionTracker keyed by Long and starts
 * loading rows; the view model answers with OnLoadRecoveredListSuccess events, which fill the
 * adapter and show or hide the empty text. The tracker is the shared state: its observer publishes
 * the delete button title on ScanEventBus and toggles select mode, while a DeleteFiles event on
 * the same bus opens DeleteFilesProcessActivity with the selected keys. Because tracker is
 * lateinit, initData must build it before onResume or any observer reads it.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail.PhotoDetailActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.adapter.RecoveredAdapter
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.adapter.RecoveredItemDetailsLookup
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.adapter.RecoveredKeyProvider
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import app.databinding.RecoveredPhotoListBinding as FragmentRecoveredPhotoBinding
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.eventbus.ScanEvent
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.eventbus.ScanEventBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecoveredPhotoFragment : Hilt_RecoveredPhotoFragment<FragmentRecoveredPhotoBinding, RecoveredPhotoViewModel>() {

    companion object {
        fun create(): RecoveredPhotoFragment {
            return RecoveredPhotoFragment()
        }
    }

    lateinit var tracker: SelectionTracker<Long>

    /**
     * Created on first use and then kept for the fragment instance. A row tap opens
     * PhotoDetailActivity with that row's name, size, path and recovery time, passing false as the
     * last argument.
     */
    private val recoveredAdapter: RecoveredAdapter by lazy {
        RecoveredAdapter {
            PhotoDetailActivity.launch(
                requireContext(),
                it.fileName,
                it.fileSize,
                it.filePath,
                it.recoveredAt,
                false
            )
        }
    }

    /**
     * Every selection change updates the shared delete button title and tells the view model
     * whether anything is selected, so select mode follows the selection.
     */
    private val trackerObserver = object : SelectionTracker.SelectionObserver<Long>() {
        override fun onSelectionChanged() {
            super.onSelectionChanged()
            setDeleteButtonTitle()
            viewModel.toggleSelectMode(tracker.hasSelection())
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_recovered_photo

    override fun initData() {
        binding.apply {
            viewModel = this@RecoveredPhotoFragment.viewModel
        }
        binding.executePendingBindings()
        binding.recyclerRecovered.adapter = recoveredAdapter
        // The key provider maps adapter items to Long keys, and the details lookup maps touches to
        // rows. Long storage matches that key type. The predicate lets any row be selected, in any
        // number.
        tracker = SelectionTracker.Builder(
            "mySelection",
            binding.recyclerRecovered,
            RecoveredKeyProvider(recoveredAdapter),
            RecoveredItemDetailsLookup(binding.recyclerRecovered),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()
        // The observer is added right after building, so every later selection change, including
        // clearSelection in onResume, refreshes the title and select mode.
        tracker.addObserver(trackerObserver)
        // Observed with the fragment's view as owner, so this runs as long as the view lives.
        // Each time loading becomes visible, the selection is cleared and the
        // button title reset to a count of zero.
        App.instance.loadingVisible.observe(viewLifecycleOwner) {
            if (it) {
                tracker.clearSelection()
                setDeleteButtonTitle()
            }
        }
        // The adapter receives the tracker only once it exists, after the adapter was already
        // attached to the RecyclerView.
        recoveredAdapter.itemTracker = tracker
        // The first load runs on Dispatchers.IO. onResume calls fetchData again directly, without
        // switching dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.fetchData()
        }

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and resumes on return. It is
            // tied to the fragment's lifecycle, not viewLifecycleOwner.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event -> handleEvent(event) }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ScanEventBus.events
                    .filter { it is ScanEvent.DeleteFiles }
                    .collect {
                        // With nothing selected the request is ignored, so an empty key list never
                        // reaches the delete screen.
                        if (tracker.selection.isEmpty) return@collect
                        it as ScanEvent.DeleteFiles
                        // Only react to delete requests aimed at the photo tab
                        if (it.fileType == FileType.PHOTO.ordinal) {
                            // Keys are narrowed with toInt; a selection of 5L and 9L becomes
                            // listOf(5, 9).
                            DeleteFilesProcessActivity.launch(requireContext(),
                                tracker.selection.map { it.toInt() })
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
        viewModel.fetchData()
    }

    private fun handleEvent(event: RecoveredPhotoViewModel.Event) {
        // Only the list-loaded event is handled, and the when adds no branch for anything else.
        when (event) {
            is RecoveredPhotoViewModel.Event.OnLoadRecoveredListSuccess -> {
                // An empty list shows the empty text, and any non-empty list hides it before the
                // adapter diffs in the rows.
                binding.emptyText.visibility =
                    if (event.list.isEmpty()) View.VISIBLE else View.GONE
                recoveredAdapter.submitList(event.list)
            }
        }
    }

    private fun setDeleteButtonTitle() {
        // The count is read inside the coroutine, so it reflects the selection when the block
        // runs. For example, 3 selected rows fill label_delete_files's placeholder with 3.
        lifecycleScope.launch {
            ScanEventBus.send(
                ScanEvent.DeleteButtonTitle(
                    String.format(
                        App.instance.getString(R.string.label_delete_files),
                        tracker.selection.size()
                    )
                )
            )
        }
    }
}

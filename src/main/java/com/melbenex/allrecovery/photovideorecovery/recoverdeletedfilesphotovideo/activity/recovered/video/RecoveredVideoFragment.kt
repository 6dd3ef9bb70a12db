/*
 * Shows recovered videos in a multi-select list where tapping a row plays it and the current
 * selection can be sent to the delete flow. initData attaches the adapter, builds a
 * SelectionTracker, loads data on the IO dispatcher, and collects view-model events and bus events
 * while the fragment is at least STARTED. Each selection change posts a delete-button title
 * carrying the selected count and tells the view model whether select mode is on. The tracker is
 * lateinit and shared by the adapter, the observer and every handler, so each use depends on
 * initData having assigned it.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video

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
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo.PlayVideoActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.adapter.RecoveredVideoAdapter
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.adapter.RecoveredVideoItemDetailsLookup
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.adapter.RecoveredVideoKeyProvider
import app.databinding.RecyclerBaseBinding as FragmentRecoveredVideoBinding
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.eventbus.EventBus
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.eventbus.ScanEvent
import dagger.hilt.android.AndroidEntryPoint
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecoveredVideoFragment :
    Hilt_RecoveredVideoFragment<FragmentRecoveredVideoBinding, RecoveredVideoViewModel>() {

    /**
     * Keys are Long ids supplied by RecoveredVideoKeyProvider, and they are turned into Ints
     * before being passed on for deletion.
     */
    lateinit var tracker: SelectionTracker<Long>
    private val adapter by lazy {
        RecoveredVideoAdapter {
            // The callback receives the tapped item and hands its path and name to the player
            // screen.
            PlayVideoActivity.launch(requireContext(), it.filePath, it.fileName)
        }
    }

    /**
     * Fills the label's placeholder with the current selection size. For example, three selected
     * rows put 3 into the format.
     */
    private fun setDeleteButtonTitle() {
        lifecycleScope.launch {
            EventBus.post(
                ScanEvent.DeleteButtonTitle(
                    String.format(
                        App.instance.getString(R.string.label_delete_files), tracker.selection.size()
                    )
                )
            )
        }
    }
    /**
     * Runs after every add, remove or clear, so the title and select mode stay in step with the
     * tracker. When the last row is deselected, hasSelection is false and select mode turns off.
     */
    private val trackerObserver = object : SelectionTracker.SelectionObserver<Long>() {
        override fun onSelectionChanged() {
            super.onSelectionChanged()
            setDeleteButtonTitle()
            viewModel.toggleSelectMode(tracker.hasSelection())
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_recovered_video

    override fun initData() {
        binding.apply {
            viewModel = this@RecoveredVideoFragment.viewModel
            // Applies the view-model binding now instead of waiting for the next frame.
            executePendingBindings()
            recyclerRecovered.adapter = adapter
            // Any row may be selected, and keys are stored as Longs to match the key provider.
            tracker = SelectionTracker.Builder(
                "myVideoSelection",
                recyclerRecovered,
                RecoveredVideoKeyProvider(adapter),
                RecoveredVideoItemDetailsLookup(recyclerRecovered),
                StorageStrategy.createLongStorage()
            ).withSelectionPredicate(
                SelectionPredicates.createSelectAnything()
            ).build()
            // The adapter needs the tracker to draw each row's selected state.
            adapter.itemTracker = tracker
            tracker.addObserver(trackerObserver)
        }
        // When loading starts, the selection is dropped and the title is reposted, which makes its
        // count zero.
        App.instance.loadingVisible.observe(viewLifecycleOwner) {
            if (it) {
                tracker.clearSelection()
                setDeleteButtonTitle()
            }
        }
        // Results do not come back here. They arrive as OnLoadRecoveredListSuccess events through
        // the collector below.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.fetchData()
        }
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so events are not handled
            // while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The bus is shared, so only DeleteFiles events whose fileType matches the VIDEO
                // ordinal act here. An empty selection is ignored.
                EventBus.sharedEvents.filter { it is ScanEvent.DeleteFiles }.collect { event ->
                    if (tracker.selection.isEmpty) return@collect
                    if ((event as ScanEvent.DeleteFiles).fileType == FileType.VIDEO.ordinal) {
                        DeleteFilesProcessActivity.launch(requireContext(), ArrayList(tracker.selection.map { it.toInt() }))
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

    private fun handleEvent(event: RecoveredVideoViewModel.Event) {
        // Select-all changes the tracker directly, which fires trackerObserver and so updates the
        // title and select mode too.
        when (event) {
            is RecoveredVideoViewModel.Event.OnLoadRecoveredListSuccess -> {
                // The empty label shows only for an empty list and hides otherwise.
                binding.tvEmpty.visibility = if (event.list.isEmpty()) View.VISIBLE else View.GONE
                adapter.submitList(event.list)
            }

            is RecoveredVideoViewModel.Event.OnSelectAllItem -> tracker.setItemsSelected(event.ids, event.isChecked)
        }
    }

    companion object {
        fun create(): RecoveredVideoFragment {
            return RecoveredVideoFragment()
        }
    }
}

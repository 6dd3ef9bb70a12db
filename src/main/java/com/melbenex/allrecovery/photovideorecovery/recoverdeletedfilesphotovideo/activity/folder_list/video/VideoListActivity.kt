/*
 * Shows the videos of one storage folder, picked by a bucket id in the launching intent, and lets
 * the user select some for recovery. Setup checks storage access and, if it is held, asks the view
 * model to scan that folder; otherwise it opens the permission screen. The view model answers
 * through an event flow collected while the screen is started: scan results fill the title and
 * adapter, select-all requests drive the selection tracker, and a recover request opens the
 * recovering screen. The tracker's observer copies each selection change into the items' checked
 * flags, the count label, the view model's select mode and the select-all box.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo.PlayVideoActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringActivity

import dagger.hilt.android.AndroidEntryPoint

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType

import app.databinding.ActivityVideoListBinding

import app.ads.AdManager

import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoListActivity : Hilt_VideoListActivity<ActivityVideoListBinding>() {

    /**
     * Assigned in initData; onSelectAllClick reads it, so that call fails if made before initData
     * has run.
     */
    lateinit var viewModel: VideoListViewModel

    private var isPermissionGranted = false
    /**
     * Built in initData; handleEvent reads it, so no event may be handled before it is built.
     */
    private lateinit var tracker: SelectionTracker<Long>

    /**
     * Tapping a video plays it from its path, with its file name passed along.
     */
    private val videoAdapter: VideoListAdapter by lazy {
        VideoListAdapter { video ->
            PlayVideoActivity.launch(this@VideoListActivity, video.path, video.fileName)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_video_list

    override fun initData() {
        if (AdManager.isAdEnabled(this, "banner_list_detail")){
            AdManager.loadBanner(this, 3, binding.frameBanner, false)
        }
        // Provided per activity, so the view model and its scan state survive configuration
        // changes; the binding then gets the view model and this screen as lifecycle owner.
        viewModel = ViewModelProvider(this)[VideoListViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        binding.btnBack.setOnClickListener { finish() }

        // On Android 11 and up only all-files access counts; below that, both read and write
        // storage permissions must be granted, and either one missing gives false.
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    App.instance.applicationContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        }
        if (isPermissionGranted) {
            val bucketId = intent.getStringExtra(KEY_BUCKET_ID).orEmpty()
            val videoFoldersJson = App.instance.videoFoldersJson.value
            // With no videoFoldersJson set, no scan runs and the list stays empty; the bucket id falls back to
            // an empty string when the extra is absent.
            if (videoFoldersJson != null) {
                viewModel.scanVideoByFolder(bucketId, videoFoldersJson)
            }
        } else {
            // No scan is started on this path, so the list stays empty.
            PermissionActivity.launch(this)
        }

        // The adapter is set before the tracker is built below, since the selection tracker
        // builder requires the RecyclerView to have an adapter.
        binding.recyclerVideos.adapter = videoAdapter

        lifecycleScope.launch {
            // Collection runs only while the screen is started and restarts each time it returns
            // to started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }

        // Items are keyed by Long ids from VideoListKeyProvider, and the Long storage strategy
        // lets the selection be saved with instance state.
        tracker = SelectionTracker.Builder(
            "mySelection",
            binding.recyclerVideos,
            VideoListKeyProvider(videoAdapter),
            VideoItemDetailsLookup(binding.recyclerVideos),
            StorageStrategy.createLongStorage(),
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()
        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                super.onSelectionChanged()
                // The tracker holds the selection; each item's flag is rewritten from it on every
                // change.
                videoAdapter.currentList.forEach { it.isChecked = tracker.isSelected(it.id) }
                // With 3 videos selected, the recovery string is formatted with 3.
                binding.tvRecovery.text =
                    String.format(App.instance.getString(R.string.recovery), tracker.selection.size())
                viewModel.toggleSelectMode(tracker.hasSelection())
                // 5 of 5 selected checks the box and 4 of 5 unchecks it; an empty list with no
                // selection gives 0 == 0, so the box is checked.
                binding.cbSelectAll.isChecked =
                    tracker.selection.size() == videoAdapter.currentList.size
            }
        })
        // Only a tap by the user selects or clears all: the observer above sets the box by code
        // (e.g. unchecks it when one video is unticked), and that must not clear the selection.
        binding.cbSelectAll.setOnClickListener {
            viewModel.selectedAll(binding.cbSelectAll.isChecked)
        }

        binding.layoutSelectAll.setOnClickListener {
            // The row flips the box's current state: a checked box clears all, an unchecked one
            // selects all.
            viewModel.selectedAll(!binding.cbSelectAll.isChecked)
        }
        videoAdapter.itemTracker = tracker
    }

    private fun handleEvent(event: VideoListViewModel.Event) {
        when(event) {
            is VideoListViewModel.Event.OnSelectAllItem -> {
                // Changing the tracker here fires the observer above, which then updates the box
                // and label.
                tracker.setItemsSelected(event.ids, event.isChecked)
            }
            is VideoListViewModel.Event.ScanVideo -> {
                binding.tvTitle.text = event.displayName
                videoAdapter.submitList(event.videos)
            }
            is VideoListViewModel.Event.RecoverListItem -> {
                // An empty list keeps the user on this screen; otherwise the list is closed after
                // launching, so going back skips it.
                if (event.listDataVideo.isNotEmpty()) {
                    // The file kind is passed as the ordinal of FileType.VIDEO, not as the enum
                    // itself.
                    RecoveringActivity.launch(this, event.listDataVideo, FileType.VIDEO.ordinal)
                    finish()
                }
            }
        }
    }

    companion object {

        const val KEY_BUCKET_ID = "KEY_BUCKET_ID"

        /**
         * The select-all row's click as a static call (VideoActivityClickListener): selects all,
         * or clears all when all are selected.
         */
        @JvmStatic
        fun onSelectAllClick(activity: VideoListActivity, view: View) =
            activity.viewModel.selectedAll(!activity.binding.cbSelectAll.isChecked)

        /**
         * The bucket id is put in the intent for initData to read back and choose which folder to
         * scan.
         */
        fun launch(context: Context, bucketId: String) {
            val intent = Intent(context, VideoListActivity::class.java)
            // Stored under the same key that initData reads.
            intent.putExtra(KEY_BUCKET_ID, bucketId)
            context.startActivity(intent)
        }
    }
}

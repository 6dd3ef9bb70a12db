/*
 * Lists the audio files of one folder, chosen by a bucket id passed in the launch intent, and lets
 * the user pick files and send them to RecoveringActivity. initData sets up the banner, the view
 * model and the permission check, starts the folder scan from App's audioFoldersJson, and wires a
 * selection tracker whose observer keeps the item flags, title count, select mode and select-all
 * box in step. The view model replies through onEvent, which handleEvent consumes. A scan result
 * fills the adapter, a select-all event changes the tracker, and a recover event opens
 * RecoveringActivity and closes this screen.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo.PlayVideoActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringActivity
import app.databinding.ActivityAudioListBinding
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import app.ads.AdManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType

@AndroidEntryPoint
class AudioListActivity  : Hilt_AudioListActivity<ActivityAudioListBinding>() {
    /**
     * Assigned in initData; it must run before any use of the view model.
     */
    lateinit var viewModel: AudioListViewModel
    private lateinit var tracker: SelectionTracker<Long>
    private var isPermissionGranted = false
    /**
     * Tapping an item plays it only if the text after the last dot, lowercased, is a listed audio
     * extension. For example, "Song.MP3" gives "mp3" and plays. A name with no dot is compared
     * whole.
     */
    private val audioAdapter: AudioListAdapter by lazy {
        AudioListAdapter { audio ->
            when (audio.displayName.substringAfterLast(".").lowercase()) {
                "aac", "m4a", "mp3", "ogg", "wav", "wma", "flac" -> {
                    PlayVideoActivity.launch(
                        this@AudioListActivity,
                        audio.data,
                        audio.displayName
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra written by launch and read in initData as the folder to scan.
         */
        const val KEY_BUCKET_ID = "KEY_BUCKET_ID"
        fun launch(context: Context, bucketId: String) {
            val intent = Intent(context, AudioListActivity::class.java)
            intent.putExtra(KEY_BUCKET_ID, bucketId)
            context.startActivity(intent)
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_audio_list

    override fun initData() {
        // The banner is loaded only when the "banner_list_detail" ad slot is enabled.
        if (AdManager.isAdEnabled(this, "banner_list_detail")) {
            binding.bannerFrame.let {
                AdManager.loadBanner(this,3,it,false)
            }
        }

        viewModel = ViewModelProvider(this)[AudioListViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Pushes the view model into the layout at once instead of on the next frame.
        binding.executePendingBindings()
        binding.backButton.setOnClickListener {
            finish()
        }

        // Android 11 and above needs all-files access; older versions need both read and write
        // storage permissions.
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 and above
            Environment.isExternalStorageManager()
        } else {
            // Below Android 11
            ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        if (isPermissionGranted) {
            // A missing extra becomes an empty string and is passed to the scan as is.
            val bucketId = intent.getStringExtra(KEY_BUCKET_ID) ?: ""
            // No scan runs while audioFoldersJson has no value, and the list stays empty.
            App.instance.audioFoldersJson.value?.let {
                viewModel.scanAudioByFolder(
                    it,
                    bucketId
                )
            }
        } else {
            // Without permission this screen stays open and setup continues, but no scan is
            // started, so the list stays empty.
            PermissionActivity.launch(this)
        }
        binding.recyclerVideos.adapter = audioAdapter
        lifecycleScope.launch {
            // Events are collected only while the screen is at least STARTED; collection stops on
            // stop and resumes on start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@AudioListActivity.viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }
        // For Selection Item
        tracker = SelectionTracker.Builder(
            "mySelection",
            binding.recyclerVideos,
            AudioListKeyProvider(audioAdapter),
            AudioItemDetailsLookup(binding.recyclerVideos),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()

        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                super.onSelectionChanged()
                // Copies the tracker's selection into each item's isChecked flag so bound rows can
                // show it.
                audioAdapter.currentList.forEach { it.isChecked = tracker.isSelected(it.id) }
                binding.titleText.text = String.format(App.instance.getString(R.string.recovery), tracker.selection.size())
                viewModel.toggleSelectMode(tracker.hasSelection())
                // The box is checked only when every listed item is selected; for example, 5 of 5
                // selected checks it and 4 of 5 clears it.
                binding.checkboxSelectAll.isChecked = tracker.selection.size() == audioAdapter.currentList.size
            }
        })
        // Only a tap by the user selects or clears all: the observer above sets the box by code
        // (e.g. unchecks it when one file is unticked), and that must not clear the selection.
        binding.checkboxSelectAll.setOnClickListener {
            viewModel.selectedAll(binding.checkboxSelectAll.isChecked)
        }
        // Hands the tracker to the adapter so rows can read their selection state.
        audioAdapter.itemTracker = tracker
    }

    internal fun handleEvent(event: AudioListViewModel.Event) {
        when (event) {
            is AudioListViewModel.Event.ScanAudio -> {
                // The view model's display name is shown in emptyText.
                binding.emptyText.text = event.displayName
                audioAdapter.submitList(event.audios)
            }

            is AudioListViewModel.Event.OnSelectAllItem -> {
                // Selects or clears the given ids, which fires the observer above and updates the
                // title and the flags.
                tracker.setItemsSelected(event.ids, event.isChecked)
            }

            is AudioListViewModel.Event.RecoverListItem -> {
                // An empty recovery list does nothing, and the screen stays open.
                if (event.listDataAudio.isNotEmpty()) {
                    // Passes the AUDIO ordinal as the file type, then finishes so Back does not
                    // return to this list.
                    RecoveringActivity.launch(
                        this,
                        event.listDataAudio,
                        FileType.AUDIO.ordinal
                    )
                    finish()
                }
            }
        }
    }
}

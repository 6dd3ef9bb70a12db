/*
 * Lists the photos of one folder bucket, lets the user select several and passes them on for
 * recovery. initData first checks storage access, then either asks the view model to load images
 * for the bucket id from the intent or opens the permission screen. Results come back as view
 * model events, collected while the screen is started: a scan fills the adapter and title,
 * select-all sets the tracker, and recover opens the recovering screen. The selection tracker
 * holds which items are checked; its observer copies that state to the items, the recover button,
 * the select mode and the select-all box.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo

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

import app.ads.AdManager

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo.PhotoListViewModel.Event
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail.PhotoDetailActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringActivity

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.ToolbarBaseBinding as ActivityPhotoListBinding

import kotlinx.coroutines.launch

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType

@AndroidEntryPoint
class PhotoListActivity : Hilt_PhotoListActivity<ActivityPhotoListBinding>() {

    lateinit var viewModel: PhotoListViewModel
    /**
     * Created on first use. A tap on a row opens the detail screen with that photo's name, size,
     * path and date added.
     */
    private val photoAdapter by lazy {
        PhotoListAdapter {
            PhotoDetailActivity.launch(
                this,
                it.displayName,
                it.size,
                it.filePath,
                it.dateAdded,
                true
            )
        }
    }

    /**
     * Built near the end of initData. handleEvent reads it, so it must exist before an
     * OnSelectAllItem event is handled.
     */
    private lateinit var tracker: SelectionTracker<Long>
    private var isPermissionGranted = false

    override fun getLayoutId() = R.layout.activity_photo_list

    override fun initData() {
        if (AdManager.isAdEnabled(this, "banner_list_detail")) {
            AdManager.loadBanner(
                this,
                3,
                binding.bannerFrame,
                false
            )
        }
        viewModel = ViewModelProvider(this)[PhotoListViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        binding.backButton.setOnClickListener {
            finish()
        }
        // On Android 11 and above only all-files access counts. Below that, both read and write
        // storage permission must be granted.
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (isPermissionGranted) {
            val bucketId = intent.getStringExtra(KEY_BUCKET_ID) ?: ""
            // If photoFoldersJson holds no value yet, no scan is started and the list stays empty.
            App.instance.photoFoldersJson.value?.let {
                viewModel.loadImage(it, bucketId)
            }
        } else {
            PermissionActivity.launch(this)
        }

        binding.viewModel = viewModel
        binding.recyclerView.adapter = photoAdapter

        // Collection starts each time the activity reaches STARTED and is cancelled when it drops
        // below. Events are handled only while the screen is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }

        // Selection keys are Long ids supplied by PhotoListKeyProvider from the adapter. The
        // predicate lets any item be selected.
        tracker = SelectionTracker.Builder<Long>(
            "mySelection",
            binding.recyclerView,
            PhotoListKeyProvider(photoAdapter),
            PhotoListItemDetailsLookup(binding.recyclerView),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything()).build()

        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                super.onSelectionChanged()
                // Writes the tracker's state onto each item's isChecked field, so the adapter can
                // show ticks from the item itself.
                photoAdapter.currentList.forEach { it.isChecked = tracker.isSelected(it.id) }
                // The selected count fills the recovery string, e.g. three photos selected gives
                // that string formatted with 3.
                binding.recoverButton.text = String.format(
                    App.instance.getString(R.string.recovery),
                    tracker.selection.size()
                )
                // Select mode is on while at least one item is selected and off when the selection
                // becomes empty.
                viewModel.toggleSelectMode(tracker.hasSelection())
                // The box is checked only when every listed photo is selected, e.g. 5 of 5 checks
                // it and 4 of 5 clears it. An empty list with nothing selected gives 0 == 0, so
                // the box is checked.
                binding.cbSelectAll.isChecked = (tracker.selection.size() == photoAdapter.currentList.size)
            }
        })

        // Only a tap by the user selects or clears all: the observer above sets the box by code
        // (e.g. unchecks it when one photo is unticked), and that must not clear the selection.
        binding.cbSelectAll.setOnClickListener {
            viewModel.selectedAll(binding.cbSelectAll.isChecked)
        }

        binding.emptyText.setOnClickListener {
            // Tapping this text acts as a toggle. If the box is checked it clears all; otherwise
            // it selects all.
            viewModel.selectedAll(!binding.cbSelectAll.isChecked)
        }

        photoAdapter.itemTracker = tracker
    }

    fun handleEvent(event: Event) {
        when (event) {

            is Event.ScanImage -> {
                // Replaces the adapter's list with the scan result. The title is set to the name
                // carried in the same event.
                photoAdapter.submitList(event.listPhoto)
                binding.titleText.text = event.displayName
            }

            is Event.OnSelectAllItem -> {
                // Sets the given ids to the event's checked state in one call. The selection
                // observer then updates the items and the controls.
                tracker.setItemsSelected(event.ids, event.isChecked)
            }

            is Event.RecoverListItem ->
                if (event.listPhoto.isNotEmpty()) {
                    RecoveringActivity.launch(this, event.listPhoto, FileType.PHOTO.ordinal)
                    finish()
                }
        }

    }

    companion object {
        const val KEY_BUCKET_ID = "KEY_BUCKET_ID"

        /** The back button's click as a static call (ActivityClickListener): closes the list. */
        @JvmStatic
        fun onBackClick(activity: PhotoListActivity, view: View) = activity.finish()

        /**
         * The select-all row's click as a static call (MultiTargetClickListener): selects all, or
         * clears all when all are selected.
         */
        @JvmStatic
        fun onSelectAllClick(activity: PhotoListActivity, view: View) =
            activity.viewModel.selectedAll(!activity.binding.cbSelectAll.isChecked)

        /**
         * The bucket id is put in the intent for initData to read back.
         */
        fun launch(context: Context, bucketId: String) {
            val intent = Intent(context, PhotoListActivity::class.java).apply {
                putExtra(KEY_BUCKET_ID, bucketId)
            }
            context.startActivity(intent)
        }
    }
}

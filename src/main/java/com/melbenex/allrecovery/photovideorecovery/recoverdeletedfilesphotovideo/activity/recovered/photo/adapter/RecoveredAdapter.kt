/*
 * Shows recovered photos in a RecyclerView, loading each row's image by file path and ticking its
 * checkbox from an attached SelectionTracker. Each item's numeric id serves as both the stable
 * RecyclerView id and the selection key, so the two always match. When the selection library looks
 * up item details, the holder's getPosition also launches a main-thread coroutine that reports the
 * item through onItemClicked, at most once per 500 ms per row.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel
import app.databinding.CheckableImageItemBinding as ItemRecoveredPhotoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.loadImage

class RecoveredAdapter(
    private val onItemClicked: (RecoveredDataModel) -> Unit
) : ListAdapter<RecoveredDataModel, RecoveredAdapter.ViewHolder>(DiffCallBack()) {

    /**
     * Assigned from outside after construction; while it is null, rows are not bound.
     */
    var itemTracker: SelectionTracker<Long>? = null

    init {
        // Stable ids come from getItemId, which returns the item's id.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Without a tracker, bindData is skipped, so a reused holder keeps the checkbox and image
        // it showed before.
        itemTracker?.let {
            holder.bindData(getItem(position), it.isSelected(getItem(position).id.toLong()))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRecoveredPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Uses the same id-to-Long conversion as the selection key, so an item with id 7 is 7L to both
     * RecyclerView and the tracker.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    inner class ViewHolder(val binding: ItemRecoveredPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: RecoveredDataModel, isSelected: Boolean) {

            binding.checkbox.isChecked = isSelected

            loadImage(data.filePath, binding.imageView)
        }

        // Guards against delivering repeated clicks within the 500 ms window
        // (kept by the row: a tap looks the row up several times)
        var isClicked = false

        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {

                override fun getSelectionKey(): Long?  = getItem(adapterPosition).id.toLong()

                // Every call schedules a coroutine, so clicks are delivered from position lookups
                // rather than from a click listener.
                override fun getPosition(): Int {
                    val item = currentList.getOrNull(adapterPosition)
                    GlobalScope.launch(Dispatchers.Main) {

                        if (!isClicked) {
                            if (isDetailItemClicked) {
                                isClicked = true
                                // The item was read from currentList at touch time: by the time
                                // the coroutine runs, the row may be gone.
                                item?.let(onItemClicked)
                                // For example, taps at 0 ms and 300 ms deliver one click, and a
                                // tap at 600 ms delivers another.
                                delay(500)
                                isClicked = false
                            }
                        }

                    }
                    return adapterPosition
                }

                // Returning true makes every touch point a selection hotspot.
                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }
            }
    }
}

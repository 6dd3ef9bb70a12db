package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel

import app.databinding.ItemRecoveredListBinding

import extensions.loadImage

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecoveredFileAdapter(private val onItemClicked: (RecoveredDataModel) -> Unit) :
    ListAdapter<RecoveredDataModel, RecoveredFileAdapter.ViewHolder>(DiffCallBack()) {

    /**
     * Stable ids must be enabled before the adapter is attached to a RecyclerView.
     */
    init {
        setHasStableIds(true)
    }

    var itemTracker: SelectionTracker<Long>? = null

    inner class ViewHolder(val binding: ItemRecoveredListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Kept by the row, not by each details object: a tap looks the row up several times.
        var isClicked = false
        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int {
                    // getPosition doubles as the click hook: when built with isDetailItemClicked,
                    // each lookup during a tap fires onItemClicked on the main thread, at most
                    // once per 500 ms for this row.
                    // The item is taken now: by the time the coroutine runs, the row may be gone.
                    val selectedItem = currentList.getOrNull(adapterPosition)
                    GlobalScope.launch(Dispatchers.Main) {
                        if (isClicked.not() && isDetailItemClicked) {
                            isClicked = true
                            selectedItem?.let(onItemClicked)
                            // Ignore further clicks until this delay has passed
                            delay(500L)
                            isClicked = false
                        }
                    }

                    return adapterPosition
                }

                // The key is the item's id, the same value as its stable id from getItemId.
                override fun getSelectionKey(): Long {
                    return getItem(adapterPosition).id.toLong()
                }

                // Returning true makes a touch anywhere on the row count as a selection hotspot,
                // so a single tap can toggle selection without a long press.
                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }
            }

        fun bindData(data: RecoveredDataModel, selected: Boolean) {
            with(binding) {
                checkbox.isChecked = selected
                fileTypeIcon.loadImage(FileType.getIcon(data.fileType, data.fileName))
                fileNameView.text = data.fileName
                restoredAtView.text =
                    App.instance.getString(R.string.label_restored_at, data.recoveredAt)
                fileSizeView.text = data.fileSize
            }
        }
    }

    /**
     * Stable ids are the items' ids, so after an insert or removal an id still names the same item.
     */
    override fun getItemId(position: Int) = getItem(position).id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRecoveredListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are left unbound until itemTracker is set, because the checkbox state depends on
        // the tracker.
        if (itemTracker != null) {
            val data = getItem(position)
            // A missing tracker counts as not selected.
            holder.bindData(data, itemTracker?.isSelected(data.id.toLong()) ?: false)
        }
    }
}

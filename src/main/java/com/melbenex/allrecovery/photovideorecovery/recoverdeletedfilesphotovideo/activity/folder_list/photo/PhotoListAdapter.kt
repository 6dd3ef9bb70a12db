/*
 * Shows MediaStoreImage rows in a RecyclerView tied to a SelectionTracker keyed by image id. Rows
 * bind only after itemTracker is set, and each checkbox shows the tracker's state. A row's
 * ItemDetails reports its key and position, and when asked to it also passes the image to
 * onItemClicked on the main thread, at most once per 500 ms per row.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage
import app.databinding.MediaImageBinding as ItemPhotoListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhotoListAdapter(
    val onItemClicked: (MediaStoreImage) -> Unit,
) : ListAdapter<MediaStoreImage, PhotoListAdapter.PhotoViewHolder>(DiffCallBack()) {

    /**
     * While this is null, onBindViewHolder leaves rows unbound, so it must be set before items are
     * shown.
     */
    var itemTracker: SelectionTracker<Long>? = null
    private var parentWidth = 0

    init {
        // Stable ids let the tracker's Long keys, taken from getItemId, follow items as the list
        // changes.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        itemTracker?.let {
            val item = getItem(position)
            // Selection is looked up by id, not position, so a row moved by a diff keeps its
            // checked state.
            holder.bindData(item, it.isSelected(item.id))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        parentWidth = parent.measuredWidth
        return PhotoViewHolder(
            ItemPhotoListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    inner class PhotoViewHolder(private val binding: ItemPhotoListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: MediaStoreImage, selected: Boolean) {
            binding.imageView.postInvalidate()
            binding.checkBox.isChecked = selected
            // The model's isChecked copies the tracker's state as of the last bind.
            data.isChecked = selected
            binding.setImage(data)
        }

        /**
         * The flag lives in the row, not in each returned ItemDetails object, so the 500 ms guard
         * covers the several lookups of one tap.
         */
        var isClicked: Boolean = false

        /**
         * With false, the details only report key and position and never call onItemClicked.
         */
        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> {
            return object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getSelectionKey(): Long = getItem(adapterPosition).id

                // Reports the click once, then ignores further lookups for 500 ms.
                override fun getPosition(): Int {
                    // The click check runs later on the main thread, so onItemClicked fires on the
                    // UI thread after getPosition has already returned; the image is taken now.
                    val image = currentList.getOrNull(adapterPosition)
                    // A -1 adapterPosition gives a null image, so no callback runs, though the 500
                    // ms guard still starts.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (!isClicked && isDetailItemClicked) {
                            isClicked = true
                            image?.let(onItemClicked)

                            delay(500)
                            isClicked = false
                        }
                    }
                    return adapterPosition
                }

                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    // The whole row counts as a hotspot, so a tap can toggle selection without a
                    // long press.
                    return true
                }
            }
        }
    }

    /**
     * Image ids must be unique, because they serve as both stable ids and selection keys.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }
}

package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo

import app.databinding.VideoBaseBinding as ItemVideoListBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Adapter for the video list whose selection state comes from itemTracker; each click is reported
 * through onVideoClicked.
 */
class VideoListAdapter(
    private val onVideoClicked: (MediaVideo) -> Unit
) : ListAdapter<MediaVideo, VideoListAdapter.VideoViewHolder>(DiffCallBack()){

    var itemTracker: SelectionTracker<Long>? = null
    private var parentWidth: Int = 0

    init {
        setHasStableIds(true)
    }

    inner class VideoViewHolder(private val binding: ItemVideoListBinding): RecyclerView.ViewHolder(binding.root) {

        // Kept by the row, not by each details object: a tap looks the row up several times.
        var isClicked = false
        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int {
                    // Report the click once, then ignore further calls for 500 ms
                    val video = currentList.getOrNull(adapterPosition)
                    GlobalScope.launch(Dispatchers.Main){
                        if(!isClicked && isDetailItemClicked){
                            isClicked = true
                            // Looked up when getPosition ran: by the time the coroutine runs, the
                            // row may be unbound or the list changed.
                            video?.let(onVideoClicked)
                            delay(500)
                            isClicked = false
                        }
                    }
                    // Returns at once; the click is reported later on the main thread.
                    return adapterPosition
                }

                // The selection key is the item's own id, the same value as its stable id from
                // getItemId.
                override fun getSelectionKey(): Long = getItem(adapterPosition).id
                override fun inSelectionHotspot(e: MotionEvent): Boolean = true
            }

        fun bindData(mediaVideo: MediaVideo, isSelected: Boolean) {
            // Copies the tracker's state into the model so the bound layout and the checkbox
            // agree.
            mediaVideo.isChecked = isSelected
            binding.setVideo(mediaVideo)
            binding.checkBox.isChecked = isSelected
        }
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // Nothing is bound until itemTracker is set, so rows created before then stay empty until
        // they are rebound.
        itemTracker?.let {
            val childItem = getItem(position)
            holder.bindData(childItem, it.isSelected(childItem.id))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        parentWidth = parent.measuredWidth
        val itemVideoListBinding = ItemVideoListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(itemVideoListBinding)
    }

    /**
     * The id is the item's id, so ids follow items, not positions, when the list changes.
     */
    override fun getItemId(position: Int): Long = getItem(position).id

}

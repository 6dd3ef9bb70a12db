/*
 * Binds recovered videos into rows and plugs them into a RecyclerView selection tracker keyed by
 * database id. Each bind sets the checkbox from the tracker, loads the thumbnail, and shows the
 * duration from a shared cache, or reads it in the background and caches it by path. The item
 * details each holder gives the tracker carry the row's key and position, and when a detail click
 * is asked for they also open the video through onItemClicked, at most once per 500 ms.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoThumbBase
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.formatDuration
import utils.getVideoDuration
import utils.loadImage
import java.util.concurrent.ConcurrentHashMap

/**
 * Grid of recovered videos: a thumbnail, the duration and a selection checkbox per item. The
 * selection key of an item is its database id.
 */
class RecoveredVideoAdapter(
    private val onItemClicked: (RecoveredDataModel) -> Unit
) : ListAdapter<RecoveredDataModel, RecoveredVideoAdapter.ViewHolder>(DiffCallBack()) {

    /**
     * Set from outside; while it is null, every row binds unchecked.
     */
    var itemTracker: SelectionTracker<Long>? = null

    /** Duration texts by file path, read once per file off the main thread. */
    private val durations = ConcurrentHashMap<String, String>()

    init {
        // Stable ids, from getItemId below, let the tracker follow a row by its id when the list
        // changes.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<VideoThumbBase>(
            LayoutInflater.from(parent.context), R.layout.item_recovered_video, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item, itemTracker?.isSelected(item.id.toLong()) ?: false)
    }

    inner class ViewHolder(val binding: VideoThumbBase) : RecyclerView.ViewHolder(binding.root) {

        /** Ignores repeated clicks on this row within 500 ms. */
        private var isClicked = false

        fun bindData(data: RecoveredDataModel, isSelected: Boolean) {
            binding.checkBox.isChecked = isSelected
            loadImage(data.filePath, binding.thumbImage)
            val cached = durations[data.filePath]
            // Cleared first so that a recycled row does not show the previous file's duration
            // while the new one loads.
            binding.durationText.text = cached ?: ""
            if (cached == null) {
                // The tag holds the path this row is now waiting for, and it is checked when the
                // read returns.
                binding.durationText.tag = data.filePath
                // The read runs on IO and the result is written on Main; two binds of the same
                // uncached file each start a read and both store the same text.
                GlobalScope.launch(Dispatchers.Main) {
                    val text = withContext(Dispatchers.IO) {
                        formatDuration(getVideoDuration(data.filePath))
                    }
                    durations[data.filePath] = text
                    // The row may have been rebound to another file meanwhile.
                    if (binding.durationText.tag == data.filePath) binding.durationText.text = text
                }
            }
        }

        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {

                override fun getSelectionKey(): Long? {
                    // A row not yet or no longer in the adapter gives NO_POSITION and so a null
                    // key, which means no selection.
                    val position = bindingAdapterPosition
                    return if (position == RecyclerView.NO_POSITION) null else getItem(position).id.toLong()
                }

                override fun getPosition(): Int {
                    val position = bindingAdapterPosition
                    // A touch outside the checkbox also opens the video, once per 500 ms.
                    if (isDetailItemClicked && !isClicked && position != RecyclerView.NO_POSITION) {
                        // Example: a touch at 0 ms opens the video and sets the flag; touches
                        // before the flag is cleared, 500 ms after onItemClicked returns, open
                        // nothing.
                        isClicked = true
                        val item = getItem(position)
                        GlobalScope.launch(Dispatchers.Main) {
                            onItemClicked(item)
                            delay(500)
                            isClicked = false
                        }
                    }
                    return position
                }

                // A touch anywhere on the row toggles its selection without a long press.
                override fun inSelectionHotspot(e: MotionEvent): Boolean = true
            }
    }
}

package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FileItemBinding
import app.databinding.FileItemBindingImpl
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaAudio

/**
 * Rows of the audio list (name, date, size and a checkbox); the checked state comes from
 * itemTracker. A tap outside the checkbox is reported through onAudioClicked.
 */
class AudioListAdapter(
    private val onAudioClicked: (MediaAudio) -> Unit,
) : ListAdapter<MediaAudio, AudioListAdapter.AudioViewHolder>(DiffCallBack()) {

    /**
     * Set after construction. While it is null, every row binds as unchecked.
     */
    var itemTracker: SelectionTracker<Long>? = null

    init {
        // The selection tracker keys rows by getItemId, so ids must be stable and unique across
        // the list.
        setHasStableIds(true)
    }

    inner class AudioViewHolder(private val binding: FileItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The details of this row for the selection tracker, which asks getPosition once per tap;
         * when isDetailItemClicked (the tap was outside the checkbox) that call also opens the file,
         * once the tap has been handled.
         */
        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                // Kept per details object, so one tap opens the file at most once even if
                // getPosition is asked again.
                private var isClicked = false

                override fun getPosition(): Int {
                    val position = bindingAdapterPosition
                    if (isDetailItemClicked && !isClicked && position != RecyclerView.NO_POSITION) {
                        isClicked = true
                        val audio = getItem(position)
                        // The audio is captured now, so a list change before the posted call
                        // cannot swap in another file. Posting lets the tracker finish the tap
                        // first.
                        itemView.post { onAudioClicked(audio) }
                    }
                    return position
                }

                // Null while the row is not bound to an adapter position.
                override fun getSelectionKey(): Long? =
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it).id }

                // The whole row is a hotspot, so a single tap toggles selection without a long
                // press.
                override fun inSelectionHotspot(e: MotionEvent): Boolean = true
            }

        fun bindData(audio: MediaAudio, isSelected: Boolean) {
            // The model keeps the tracker's state: recoverList reads isChecked.
            audio.isChecked = isSelected
            binding.checkBox.isChecked = isSelected
            binding.fileNameText.text = audio.displayName
            binding.restoredAtText.text = audio.dateAdded
            binding.fileSizeText.text = audio.size
            // The icon view is looked up by id and may be missing from the layout; then nothing is
            // set.
            binding.root.findViewById<ImageView>(R.id.imageFileType)
                ?.setImageResource(FileType.getIcon(FileType.AUDIO.ordinal, audio.displayName))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_audio_list, parent, false)
        // The binding wraps the item_audio_list root directly.
        return AudioViewHolder(FileItemBindingImpl(null, root))
    }

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        val audio = getItem(position)
        holder.bindData(audio, itemTracker?.isSelected(audio.id) ?: false)
    }

    /**
     * Must equal the selection key from getSelectionKey, or the tracker's marks land on the wrong
     * rows.
     */
    override fun getItemId(position: Int): Long = getItem(position).id
}

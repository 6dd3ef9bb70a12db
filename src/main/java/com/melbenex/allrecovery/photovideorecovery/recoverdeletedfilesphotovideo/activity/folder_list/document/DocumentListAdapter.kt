package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DocumentItemBaseBinding
import app.databinding.DocumentItemBindingImpl
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaDocument
import utils.formatDecimal
import utils.getFileSize

/**
 * Rows of the document list (icon, name, date, size and a checkbox); the checked state comes from
 * itemTracker. A tap outside the checkbox is reported through onDocumentClicked.
 */
class DocumentListAdapter(
    private val onDocumentClicked: (MediaDocument) -> Unit,
) : ListAdapter<MediaDocument, DocumentListAdapter.DocViewHolder>(DiffCallBack()) {

    /**
     * Set after construction. While it is null, every row binds as unchecked.
     */
    var itemTracker: SelectionTracker<Long>? = null

    init {
        // The selection tracker keys rows by documentId through getItemId, so ids must be stable
        // and unique.
        setHasStableIds(true)
    }

    inner class DocViewHolder(private val binding: DocumentItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The details of this row for the selection tracker, which asks getPosition once per tap;
         * when isDetailItemClicked (the tap was outside the checkbox) that call also opens the
         * document, once the tap has been handled.
         */
        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                // Kept per details object, so one tap opens the document at most once even if
                // getPosition is asked again.
                private var isClicked = false

                override fun getPosition(): Int {
                    val position = bindingAdapterPosition
                    if (isDetailItemClicked && !isClicked && position != RecyclerView.NO_POSITION) {
                        isClicked = true
                        val document = getItem(position)
                        // The document is captured before posting, so a list change cannot swap
                        // it. The call runs after the tracker has handled the tap.
                        itemView.post { onDocumentClicked(document) }
                    }
                    return position
                }

                // Null while the row is not bound to an adapter position.
                override fun getSelectionKey(): Long? =
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it).documentId }

                // The whole row is a hotspot, so a single tap toggles selection without a long
                // press.
                override fun inSelectionHotspot(e: MotionEvent): Boolean = true
            }

        fun bindData(document: MediaDocument, isSelected: Boolean) {
            // The model keeps the tracker's state: recoverList reads isChecked.
            document.isChecked = isSelected
            binding.checkBox.isChecked = isSelected
            binding.setDocument(document)
            // getFileSize splits the byte count into a value and its unit, shown as "value unit".
            val (value, unit) = getFileSize(document.size)
            binding.sizeText.text = "${formatDecimal(value)} $unit"
            binding.imgDocument.setImageResource(FileType.getIcon(FileType.DOCUMENTS.ordinal, document.fileName))
            // Applies the document binding now, so the row is complete before it is measured or
            // recycled.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_document_list, parent, false)
        return DocViewHolder(DocumentItemBindingImpl(null, root))
    }

    override fun onBindViewHolder(holder: DocViewHolder, position: Int) {
        val document = getItem(position)
        holder.bindData(document, itemTracker?.isSelected(document.documentId) ?: false)
    }

    /**
     * Must equal getSelectionKey, or selection marks land on the wrong rows.
     */
    override fun getItemId(position: Int): Long = getItem(position).documentId
}

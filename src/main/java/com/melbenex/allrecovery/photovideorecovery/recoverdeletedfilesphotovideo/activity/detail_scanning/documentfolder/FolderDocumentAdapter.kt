/*
 * Shows each document folder as a row with its title and a nested vertical list of its newest
 * documents. The outer ListAdapter diffs folders by bucket id. Each row holder owns one
 * DocumentPreviewAdapter, created with the holder and reused when RecyclerView recycles the row
 * for another folder. Every bind points that child adapter at the current folder's id and submits
 * at most LIMIT_DOCUMENT of its documents, newest first, so the nested list and both kinds of tap
 * follow whichever folder the row shows now.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DocumentBaseBinding
import app.databinding.RecyclerViewBinding
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.DocumentFolder
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaDocument

/**
 * One row per document folder: "name (count)" and its newest documents. A tap on the row or on
 * one of its documents reports the folder's bucket id as text.
 */
class FolderDocumentAdapter(private val openList: (String) -> Unit) :
    ListAdapter<DocumentFolder, FolderDocumentAdapter.FolderViewHolder>(FolderDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerViewBinding>(
            LayoutInflater.from(parent.context), R.layout.item_folder_document, parent, false
        )
        return FolderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class FolderViewHolder(private val binding: RecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val childAdapter = DocumentPreviewAdapter { openList(it) }

        /**
         * Example: a folder with five documents shows the count 5 in its title but lists only the
         * three with the greatest date texts; a folder with two documents lists both.
         */
        fun bind(folder: DocumentFolder) {
            val bucketId = folder.bucketId.toString()
            // The folder name sits in the row's tvFolderName view.
            binding.tvEmpty.text = "${folder.displayName} (${folder.media.size})"
            binding.root.setOnClickListener { openList(bucketId) }
            // The preview click listeners read this property when tapped, not when bound, so once
            // a recycled row is rebound every preview in it reports the new folder's id.
            childAdapter.bucketId = bucketId
            // Only the first bind of a holder creates the layout manager; later binds of the
            // recycled row keep it.
            if (binding.recyclerView.layoutManager == null) {
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            }
            binding.recyclerView.adapter = childAdapter
            // Dates are "yyyy-MM-dd HH:mm:ss" texts, so the text order is the time order.
            childAdapter.submitList(folder.media.sortedByDescending { it.date }.take(LIMIT_DOCUMENT))
        }
    }

    /**
     * The preview list of a folder row; every item reports the folder's bucket id.
     */
    class DocumentPreviewAdapter(private val onItemClick: (String) -> Unit) :
        ListAdapter<MediaDocument, DocumentPreviewAdapter.DocumentViewHolder>(DocumentDiff()) {

        var bucketId: String = ""

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
            val binding = DataBindingUtil.inflate<DocumentBaseBinding>(
                LayoutInflater.from(parent.context), R.layout.item_document, parent, false
            )
            return DocumentViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class DocumentViewHolder(private val binding: DocumentBaseBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * executePendingBindings applies the document at once, so the row shows it during this
             * bind instead of on a later frame.
             */
            fun bind(document: MediaDocument) {
                binding.setDocument(document)
                binding.executePendingBindings()
                binding.root.setOnClickListener { onItemClick(bucketId) }
            }
        }
    }

    /**
     * Rows match by bucket id, so a folder whose documents changed is updated in place instead of
     * being removed and reinserted. Its contents are compared with equals.
     */
    private class FolderDiff : DiffUtil.ItemCallback<DocumentFolder>() {
        override fun areItemsTheSame(oldItem: DocumentFolder, newItem: DocumentFolder) =
            oldItem.bucketId == newItem.bucketId

        override fun areContentsTheSame(oldItem: DocumentFolder, newItem: DocumentFolder) =
            oldItem == newItem
    }

    /**
     * Previews match by documentId, and their contents are compared with equals.
     */
    private class DocumentDiff : DiffUtil.ItemCallback<MediaDocument>() {
        override fun areItemsTheSame(oldItem: MediaDocument, newItem: MediaDocument) =
            oldItem.documentId == newItem.documentId

        override fun areContentsTheSame(oldItem: MediaDocument, newItem: MediaDocument) =
            oldItem == newItem
    }

    companion object {
        /** Documents shown under each folder. */
        const val LIMIT_DOCUMENT = 3
    }
}

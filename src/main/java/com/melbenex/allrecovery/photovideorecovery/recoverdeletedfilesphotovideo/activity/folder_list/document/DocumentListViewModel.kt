package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.DocumentFolder
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaDocument
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The documents of one found folder: reads the folder out of the document scan result (JSON of a
 * List<DocumentFolder>), keeps the "checked" marks and hands the checked paths to recovery.
 */
class DocumentListViewModel(
    application: Application,
    private val gson: Gson,
) : AndroidViewModel(application) {

    /**
     * Buffered so events sent before a collector attaches are kept; each event goes to one
     * collector only.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()
    /**
     * Holds the list last shown. recoverList and selectedAll read it, not the adapter.
     */
    private val _uiState = MutableStateFlow(UIState())

    /**
     * Shows the folder bucketId (the folder's Long id as text) of the scan result
     * documentFolderJson, newest first. Nothing is sent when the JSON is empty or holds no such
     * folder.
     */
    fun scanDocument(bucketId: String, documentFolderJson: String) {
        val type = object : TypeToken<List<DocumentFolder>>() {}.type
        // Gson gives null for an empty string, which is treated as no folders.
        val folders: List<DocumentFolder> = gson.fromJson<List<DocumentFolder>>(documentFolderJson, type) ?: emptyList()
        // bucketId arrives as text, so the folder's Long id is compared as its string form.
        val folder = folders.find { it.bucketId.toString() == bucketId } ?: return
        // Date texts are "yyyy-MM-dd HH:mm:ss", so sorting them as text sorts them in time.
        val documents = folder.media.sortedByDescending { it.date }
        // The state is updated before ScanDocument is sent, so recoverList works on the same list
        // the screen shows.
        viewModelScope.launch {
            _uiState.update { it.copy(documents = documents) }
            _onEvent.send(Event.ScanDocument(documents, folder.displayName))
        }
    }

    /** Sends the paths of the checked documents; nothing when none is checked. */
    fun recoverList() {
        viewModelScope.launch {
            // isChecked is set both by row binding and by selectedAll, so documents scrolled off
            // screen count too.
            val paths = _uiState.value.documents.filter { it.isChecked }.map { it.path }
            if (paths.isNotEmpty()) _onEvent.send(Event.RecoverListItem(paths))
        }
    }

    /** Checks or unchecks every document, and asks the screen to select or deselect them all. */
    fun selectedAll(isChecked: Boolean) {
        viewModelScope.launch {
            // The models are marked here, so rows never bound still reach recoverList.
            val ids = _uiState.value.documents.map {
                it.isChecked = isChecked
                it.documentId
            }
            _onEvent.send(Event.OnSelectAllItem(ids, isChecked))
        }
    }

    fun toggleSelectMode(selectMode: Boolean) {
    }

    data class UIState(
        val documents: List<MediaDocument> = emptyList(),
    )

    sealed class Event {
        data class ScanDocument(val listDocument: List<MediaDocument>, val displayName: String) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
        data class RecoverListItem(val listDocument: List<String>) : Event()
    }
}

/*
 * Turns a JSON list of document folders into screen state and a one-shot event.
 * setupDocumentFolders parses the JSON with Gson, counts folders and media entries, and writes
 * them into a state flow exposed as LiveData, with isScanned set. It then sends ScanFolderDocument
 * through a buffered channel read as a flow. reTryAgain only sends RetryAgain through that same
 * channel. The state keeps the latest values, while each channel event reaches a single collector.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.DocumentFolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentFolderViewModel(
    application: Application,
    private val gson: Gson,
) : AndroidViewModel(application) {

    /**
     * Buffering lets events queue when no collector is active yet.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    sealed class Event {
        data class ScanFolderDocument(val mediaFolders: List<DocumentFolder>) : Event()
        object RetryAgain : Event()
    }

    val onEvent = _onEvent.receiveAsFlow()
    private val _uiState = MutableStateFlow(UiState())

    val uiState: LiveData<UiState> = _uiState.asLiveData()

    data class UiState(
        val totalFolder: String = "",
        val documentFolders: List<DocumentFolder> = emptyList(),
        val totalFile: String = "",
        val isScanned: Boolean = false,
    ) {
        // True only after a scan that found no folders, so the default state never reports an
        // empty result.
        val isEmptyFolder = documentFolders.isEmpty() && isScanned
    }

    fun reTryAgain(){
        viewModelScope.launch {
            _onEvent.send(Event.RetryAgain)
        }
    }

    fun setupDocumentFolders(foldersJson: String) {
        val folderType = object : TypeToken<List<DocumentFolder>>() {}.type
        // A null parse result becomes an empty list, which gives totals of 0.
        val listFolder = arrayListOf<DocumentFolder>().apply {
            addAll(
                gson.fromJson<List<DocumentFolder>>(
                    foldersJson,
                    folderType
                ) ?: arrayListOf()
            )
        }

        val totalFolder = listFolder.size
        val totalFile = getTotalFile(listFolder)

        _uiState.update {
            it.copy(
                totalFolder = totalFolder.toString(),
                documentFolders = listFolder,
                totalFile = totalFile.toString(),
                isScanned = true,
            )
        }

        // Sent after the state update, so the event carries the same list the state holds.
        viewModelScope.launch {
            _onEvent.send(
                Event.ScanFolderDocument(
                    mediaFolders = listFolder,
                )
            )
        }
    }

    // Counts the media files of all folders together.
    private fun getTotalFile(list: List<DocumentFolder>): Int {
        // For example, folders holding 2 and 3 media give 5, and an empty list returns 0.
        return list.takeIf { it.isNotEmpty() }?.let {
            ArrayList<Any?>().apply {
                list.forEach {
                    addAll(it.media)
                }
            }.size
        } ?: 0
    }
}

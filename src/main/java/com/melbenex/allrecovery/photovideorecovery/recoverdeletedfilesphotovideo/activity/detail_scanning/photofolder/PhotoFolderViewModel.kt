/*
 * Turns a JSON list of media folders into screen state and signals the screen through one-shot
 * events. setupPhotoFolders parses the JSON with the injected Gson, counts folders and media, and
 * writes both counts as strings into the state flow exposed as LiveData. It then sends ScanFolder
 * with the same list. reTryAgain only sends ReTryAgain.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaFolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhotoFolderViewModel(application: Application, private val gson: Gson) : AndroidViewModel(application) {

    data class UiState(
        val totalFolder: String = "",
        val mediaFolders: List<MediaFolder> = listOf(),
        val totalFile: String = "",
        val isScanned: Boolean = false
    ) {
        /**
         * This is true only after setupPhotoFolders has run, so the initial empty state is not
         * shown as an empty result.
         */
        val isEmptyFolder: Boolean
            get() = mediaFolders.isEmpty() && isScanned
    }

    sealed class Event {
        object ReTryAgain : Event()
        data class ScanFolder(val mediaFolders: List<MediaFolder>) : Event()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    // Counts all media items across the given folders
    private fun getTotalFileImage(list: List<MediaFolder>): Int {
        // For example, folders holding 3 and 2 media give 5, and an empty list gives 0.
        return list.takeIf { it.isNotEmpty() }?.flatMap { it.media }?.size ?: 0
    }

    /**
     * Events are buffered and read as a flow, so each one reaches one collector once and is never
     * replayed like state.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    fun reTryAgain() {
        viewModelScope.launch {
            _onEvent.send(Event.ReTryAgain)
        }
    }

    fun setupPhotoFolders(foldersJson: String) {
        val token = object : TypeToken<List<MediaFolder>>() {}
        val listData = mutableListOf<MediaFolder>()
        // A null parse result leaves the list empty, so both counts become 0.
        gson.fromJson<List<MediaFolder>>(foldersJson, token.type)?.let(listData::addAll)
        val totalFolder = listData.size
        val totalFile = getTotalFileImage(listData)
        // isScanned is set even when nothing was parsed.
        _uiState.update { it.copy(totalFolder = totalFolder.toString(), mediaFolders = listData, totalFile = totalFile.toString(), isScanned = true) }
        viewModelScope.launch {
            _onEvent.send(Event.ScanFolder(listData))
        }
    }
}

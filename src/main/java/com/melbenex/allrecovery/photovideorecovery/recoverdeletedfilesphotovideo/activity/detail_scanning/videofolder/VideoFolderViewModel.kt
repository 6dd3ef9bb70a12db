/*
 * Turns a JSON list of video folders into screen state and one-shot events for the screen.
 * setupVideoFolders parses the JSON, counts the folders and their media, and publishes these
 * through a StateFlow exposed as LiveData. It then sends a ScanFolder event down a channel.
 * reTryAgain only emits a RetryAgain event.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.VideoFolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.lifecycle.HiltViewModel

import java.lang.reflect.Type

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VideoFolderViewModel @Inject constructor(
    application: Application,
    private val gson: Gson,
) : AndroidViewModel(application) {
    /**
     * Buffered channel read through receiveAsFlow, so each event goes to a single collector and is
     * not replayed.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    fun setupVideoFolders(foldersJson: String) {
        val folderType: Type = object : TypeToken<List<VideoFolder>>() {}.type
        val mediaFolders: MutableList<VideoFolder> = ArrayList<VideoFolder>().apply {
            val data = gson.fromJson<List<VideoFolder>>(foldersJson, folderType)

            // A null parse result leaves the list empty, giving counts of zero.
            data?.let { this.addAll(it) }
        }
        val folderCount = mediaFolders.size
        val fileCount = getTotalVideoFileCount(mediaFolders)
        // Positional copy follows the UiState field order; for example, folders holding 3 and 4
        // media give totalFolder "2" and totalFile "7".
        _uiState.update { currentState ->
            currentState.copy(folderCount.toString(), mediaFolders, fileCount.toString(), true)
        }

        viewModelScope.launch {
            _onEvent.send(Event.ScanFolder(mediaFolders))
        }

    }

    /**
     * Sums media across all folders by flattening them; an empty list returns 0.
     */
    private fun getTotalVideoFileCount(list: List<VideoFolder>): Int {
        return list
            .takeIf { it.isNotEmpty() }
            ?.flatMap { it.media }
            ?.size ?: 0
    }

    fun reTryAgain() {
        viewModelScope.launch {
            _onEvent.send(Event.RetryAgain)
        }
    }

    sealed class Event {
        data class ScanFolder(
            val mediaFolders: List<VideoFolder>
        ) : Event()

        object RetryAgain : Event()
    }

    data class UiState(
        val totalFolder: String = "",
        val videoFolders: List<VideoFolder> = emptyList(),
        val totalFile: String = "",
        val isScanned: Boolean = false
    ) {
        /**
         * True only once a scan has set isScanned and no folders came back, so the initial default
         * state is not shown as empty.
         */
        val isEmptyFolder: Boolean = videoFolders.isEmpty() && isScanned
    }
}

/*
 * Prepares the audio-folder scan screen: setupAudioFolders parses a JSON list of AudioFolder,
 * counts folders and media files, and publishes them as UiState through a StateFlow exposed as
 * LiveData. It then sends a one-shot ScanFolder event on a buffered channel, while retryAgain only
 * sends RetryAgain. Events are read through receiveAsFlow, so each event reaches one collector.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.AudioFolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AudioFolderViewModel(application: Application, private val gson: Gson) : AndroidViewModel(application) {

    sealed class Event {
        data class ScanFolder(val audioFolders: List<AudioFolder>) : Event()
        object RetryAgain : Event()
    }

    data class UiState(
        val totalFolder: String = "",
        val audioFolder: List<AudioFolder> = emptyList(),
        val totalFile: String = "",
        val isScanned: Boolean = false,
    ) {
        /**
         * True only once a scan has set isScanned with no folders, so the empty default state
         * before any scan does not count as empty.
         */
        val isEmptyFolder = audioFolder.isEmpty() and isScanned
    }

    /**
     * Counts media across all folders, e.g. folders holding 2 and 3 media give 5.
     */
    private fun getTotalFileAudio(list: List<AudioFolder>): Int {
        return if (list.isEmpty())
            0
        else
            list.flatMap { it.media }.size
    }

    /**
     * Buffered so send rarely suspends when nothing is collecting yet.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    fun retryAgain() {
        viewModelScope.launch {
            _onEvent.send(Event.RetryAgain)
        }
    }

    fun setupAudioFolders(foldersJson: String) {
        val foldersType = object : TypeToken<List<AudioFolder>>() {}.type
        // The TypeToken keeps the generic element type so Gson builds AudioFolder items rather
        // than untyped maps; an empty or "null" JSON string gives no folders.
        val folders: List<AudioFolder> = gson.fromJson<List<AudioFolder>>(foldersJson, foldersType) ?: emptyList()
        val totalFolder = folders.size
        val totalFile = getTotalFileAudio(folders)
        // Setting isScanned here is what lets isEmptyFolder become true for an empty list.
        _uiState.update { state ->
            state.copy(
                totalFolder = totalFolder.toString(),
                audioFolder = folders,
                totalFile = totalFile.toString(),
                isScanned = true
            )
        }
        // send suspends, so it runs in viewModelScope, after the state has been set.
        viewModelScope.launch {
            _onEvent.send(Event.ScanFolder(folders))
        }

    }
}

package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.AudioFolder
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaAudio
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The audio files of one found folder: reads the folder out of the audio scan result (JSON of a
 * List<AudioFolder>), keeps the "checked" marks and hands the checked paths to recovery.
 */
class AudioListViewModel(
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
     * Shows the folder bucketId of the scan result audioFolderJson, newest first. Nothing is sent
     * when the JSON is empty or holds no such folder.
     */
    fun scanAudioByFolder(audioFolderJson: String, bucketId: String) {
        val type = object : TypeToken<List<AudioFolder>>() {}.type
        // Gson gives null for an empty string, which is treated as no folders.
        val folders: List<AudioFolder> = gson.fromJson<List<AudioFolder>>(audioFolderJson, type) ?: emptyList()
        // With no matching folder, the earlier state and list stay as they were.
        val folder = folders.find { it.bucketId == bucketId } ?: return
        // Date texts are "yyyy-MM-dd HH:mm:ss", so sorting them as text sorts them in time.
        val audios = folder.media.sortedByDescending { it.dateAdded }
        // The state is updated before ScanAudio is sent, so recoverList works on the same list the
        // screen shows.
        viewModelScope.launch {
            _uiState.update { it.copy(audios = audios) }
            _onEvent.send(Event.ScanAudio(audios, folder.bucketName))
        }
    }

    /** Sends the paths of the checked files; nothing when none is checked. */
    fun recoverList() {
        viewModelScope.launch {
            // isChecked is set both by row binding and by selectedAll, so files scrolled off
            // screen count too.
            val paths = _uiState.value.audios.filter { it.isChecked }.map { it.data }
            if (paths.isNotEmpty()) _onEvent.send(Event.RecoverListItem(paths))
        }
    }

    /** Checks or unchecks every file, and asks the screen to select or deselect them all. */
    fun selectedAll(isChecked: Boolean) {
        viewModelScope.launch {
            // The models are marked here, not only in the tracker, so rows never bound still reach
            // recoverList.
            val ids = _uiState.value.audios.map {
                it.isChecked = isChecked
                it.id
            }
            _onEvent.send(Event.OnSelectAllItem(ids, isChecked))
        }
    }

    fun toggleSelectMode(selectMode: Boolean) {
    }

    data class UIState(
        val audios: List<MediaAudio> = emptyList(),
    )

    sealed class Event {
        data class ScanAudio(val audios: List<MediaAudio>, val displayName: String) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
        data class RecoverListItem(val listDataAudio: List<String>) : Event()
    }
}

/*
 * Holds the state of the video list screen for one folder. scanVideoByFolder parses a JSON list of
 * folders, picks the folder whose bucketId matches, sorts its videos newest first, stores them in
 * the UI state and emits a ScanVideo event. Selection lives in the isChecked flag on each
 * MediaVideo, so selectedAll and recoverList work on the same objects the state holds. One-off
 * results go through a buffered channel, and lasting state is a StateFlow exposed as LiveData.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.VideoFolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoListViewModel(
    application: Application,
    private val gson: Gson,
) : AndroidViewModel(application) {
    companion object {
        const val TAG = "-------------"
    }

    /**
     * The send call suspends only when the buffer is full, and receiveAsFlow hands each event to a
     * single collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()
    private val _uiState = MutableStateFlow(UIState())
    val uiState = _uiState.asLiveData()

    fun recoverList() {
        viewModelScope.launch {
            val videos = _uiState.value.videos
            val pathList = arrayListOf<String>()
            videos.forEach {
                if (it.isChecked) pathList.add(it.path)
            }
            // The test is on all videos, not on pathList, so an event with an empty path list is
            // still sent when videos exist but none is checked.
            if (videos.isNotEmpty()) {
                _onEvent.send(Event.RecoverListItem(pathList))
            }
        }
    }

    fun scanVideoByFolder(
        bucketId: String,
        videoFolderJson: String,
    ) {
        val type = object : TypeToken<List<VideoFolder>>() {}.type
        val listVideoFolder = arrayListOf<VideoFolder>()
        gson.fromJson<List<VideoFolder>>(videoFolderJson, type)?.let {
            listVideoFolder.addAll(it)
        }

        // If no folder has this bucket id, or its media is null, the method returns without
        // changing state or sending an event.
        val videoFolderTarget = listVideoFolder.find { it.bucketId == bucketId } ?: return
        val mediaList = videoFolderTarget.media ?: return
        if (mediaList.size > 1) mediaList.sortByDescending { it.dateAdded }
        viewModelScope.launch {
            _uiState.update {
                it.copy(videos = mediaList)
            }
            // A folder without a name gets an empty title rather than the text "null".
            val bucketName = videoFolderTarget.displayName ?: ""

            _onEvent.send(Event.ScanVideo(mediaList, bucketName))
        }
    }

    fun selectedAll(isChecked: Boolean) {
        viewModelScope.launch {
            val listVideoId = arrayListOf<Long>()
            _uiState.value.videos.forEach {
                // The MediaVideo objects are changed in place and _uiState is not updated, so
                // observers learn of the change only through the event and its ids.
                it.isChecked = isChecked
                listVideoId.add(it.id)
            }
            _onEvent.send(Event.OnSelectAllItem(listVideoId, isChecked))
        }
    }

    fun toggleSelectMode(selectMode: Boolean) {
        _uiState.update {
            it.copy(selectModeOn = selectMode)
        }
    }

    data class UIState(
        val videos: List<MediaVideo> = emptyList(),
        val selectModeOn: Boolean = false,
        val numberSelected: String = String.format(App.instance.getString(R.string.recovery), 0),
    )

    sealed class Event {
        data class ScanVideo(val videos: List<MediaVideo>, val displayName: String) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
        data class RecoverListItem(val listDataVideo: List<String>): Event()
    }
}

/*
 * Loads display metadata for one video file and reports when it is done. getVideoDetail reads the
 * file's name, size, modification time and duration, writes them as formatted strings into
 * UiState, then sends a one-shot completion event. The activity binds to uiState through LiveData
 * and collects onEvent.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import utils.formatDate
import utils.formatDecimal
import utils.formatDuration
import utils.getFileSize
import utils.getVideoDuration
import java.io.File

class VideoDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    /**
     * The buffered channel holds an event until a collector arrives; receiveAsFlow hands each
     * event to one collector only, so it is never replayed.
     */
    private val _onEvent = Channel<Event>(capacity = Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    fun getVideoDetail(filePath: String) {
        viewModelScope.launch {
            // A missing path is not checked here: File.length and lastModified return 0 for it.
            val file = File(filePath)
            val videoDuration = formatDuration(getVideoDuration(filePath))
            val fileName = file.name
            // Size value and its unit
            val fileSize = getFileSize(file.length())
            val lastModified = formatDate(file.lastModified())
            // All four fields change in one update; until then they stay empty strings.
            _uiState.update {
                it.copy(
                    lastModified = lastModified,
                    fileName = fileName,
                    fileSize = formatDecimal(fileSize.first) + " " + fileSize.second,
                    videoDuration = videoDuration,
                )
            }
            _onEvent.send(Event.OnLoadDetailDataCompleted)
        }
    }

    data class UiState(
        val lastModified: String = "",
        val fileName: String = "",
        val fileSize: String = "",
        val videoDuration: String = "",
    )

    sealed class Event {
        object OnLoadDetailDataCompleted : Event()
    }
}

/*
 * Holds the video player screen's state and sends one-time setup events to the player. State lives
 * in a MutableStateFlow that is exposed as LiveData. Events go through a buffered channel that is
 * read as a flow. Both setVideoPath and initPlayer emit OnVideoUriSetupComplete, and initPlayer
 * includes the stored position.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlayVideoViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    /** Whether playback reached the end; read at once, whether or not uiState is observed. */
    val isVideoEnded: Boolean
        get() = _uiState.value.isVideoEnded

    /**
     * The buffer holds events sent while nothing collects, and receiveAsFlow delivers each event
     * to only one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    fun setVideoFileName(fileName: String) {
        _uiState.update { it.copy(fileName = fileName) }
    }

    fun setVideoPath(path: String) {
        _uiState.update { it.copy(videoPath = path) }
        viewModelScope.launch {
            // No position is passed, so currentPos defaults to 0 and a newly set path starts from
            // the beginning.
            _onEvent.send(Event.OnVideoUriSetupComplete(path))
        }
    }

    fun setCurrentPosition(position: Long) {
        _uiState.update { it.copy(currentVideoPlayingPosition = position) }
    }

    fun updateEndedVideoState(isVideoEnded: Boolean) {
        _uiState.update { it.copy(isVideoEnded = isVideoEnded) }
    }

    /**
     * Resends the stored path with the saved position, so if setCurrentPosition(12000) ran first,
     * the event carries 12000.
     */
    fun initPlayer() {
        viewModelScope.launch {
            _onEvent.send(
                Event.OnVideoUriSetupComplete(
                    _uiState.value.videoPath,
                    _uiState.value.currentVideoPlayingPosition
                )
            )
        }
    }

    data class UiState(
        val fileName: String = "",
        val videoPath: String = "",
        val isVideoEnded: Boolean = false,
        val currentVideoPlayingPosition: Long = 0
    )

    sealed class Event {
        data class OnVideoUriSetupComplete(
            val uri: String,
            val currentPos: Long = 0L
        ) : Event()
    }

    fun openDetail() {
    }
}

/*
 * Exposes a control-center screen's user actions and permission flag to its view. Each action
 * method launches a coroutine that sends an Event into a buffered channel, which the view reads
 * through onEvent. The permission result comes back in through updatePermissionState and goes out
 * as LiveData.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ControlCenterViewModel(application: Application) : AndroidViewModel(application) {

    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each event to just one collector and never replays it, so an event sent
     * before collection starts waits in the buffer instead of being dropped.
     */
    val onEvent = (_onEvent.receiveAsFlow())


    data class UiState(
        val allPermissionGranted : Boolean = false
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()


    fun navigation() {
        viewModelScope.launch {
            _onEvent.send(
                Event.Navigation
            )
        }
    }


    fun onBackClick() {
        viewModelScope.launch {
            _onEvent.send(
                Event.OnBackClick
            )
        }
    }

    fun requestPermission() {
        viewModelScope.launch {
            _onEvent.send(
                Event.RequestPermission
            )
        }
    }

    fun updatePermissionState(isGranted: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                allPermissionGranted = isGranted
            )
        }
    }


    sealed class Event {
        object RequestPermission: Event()
        object Navigation: Event()
        object OnBackClick: Event()
    }

}

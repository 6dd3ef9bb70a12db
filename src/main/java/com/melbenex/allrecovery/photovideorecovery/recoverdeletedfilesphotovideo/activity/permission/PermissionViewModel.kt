/*
 * Holds the permission screen's state and one-off commands. requestPermission and openActivityMain
 * send Events into a buffered Channel, exposed as a Flow, that the activity collects while
 * started; each event is received once by one collector. The grant state lives in a StateFlow that
 * is exposed as LiveData so data binding can observe it.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PermissionViewModel(application: Application) : AndroidViewModel(application) {
    sealed class Event {
        object NavigationScreen : Event()
        object RequestPermission : Event()
    }

    /**
     * With a buffer, send does not suspend until the buffer fills, so events queue while no one
     * collects.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    fun openActivityMain() {
        viewModelScope.launch {
            _onEvent.send(Event.NavigationScreen)
        }
    }

    fun requestPermission() {
        viewModelScope.launch {
            _onEvent.send(Event.RequestPermission)
        }
    }

    data class UiState(
        val allPermissionGranted: Boolean = false
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    fun updatePermissionState(permission: Boolean) {
        /**
         * update applies copy atomically; because a StateFlow skips values equal to its current
         * one, setting the same grant state again notifies no observer.
         */
        _uiState.update {
            it.copy(allPermissionGranted = permission)
        }
    }

}

/*
 * Holds the photo detail screen's state in a `MutableStateFlow` of `UiState`, exposed as
 * `LiveData` for data binding. `setupPhotoDetail` fills that state from the activity's extras.
 * `recoverPhoto` sends a one-shot `SaveGallery` event with the current path through a buffered
 * channel that the activity collects.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveryState

@HiltViewModel
class PhotoDetailViewModel @Inject constructor(
    application: Application,
    val recoveredRepository: RecoveredRepository
) : AndroidViewModel(application) {
    /**
     * `recoveryState` starts as `RECOVERING`, and no method here changes it.
     */
    data class UiState(
        val photoName: String = "",
        val photoPath: String = "",
        val photoSize: String = "",
        val photoLastModified: String = "",
        val recoveryState: RecoveryState = RecoveryState.RECOVERING,
        val recoverButtonVisible: Boolean = false
    )

    /**
     * A channel delivers each event to only one collector, once. `BUFFERED` lets `send` proceed
     * without a collector until the default buffer fills.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    /**
     * `asLiveData` collects the flow only while the `LiveData` has an active observer, which the
     * binding provides once it has a lifecycle owner.
     */
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    fun setupPhotoDetail(
        photoName: String,
        photoPath: String,
        photoSize: String,
        photoLastModified: String,
        recoverButtonVisible: Boolean
    ) {
        /**
         * `update` with `copy` keeps `recoveryState`, which is not a parameter, and retries
         * atomically if the state changes concurrently.
         */
        _uiState.update { lastUiState ->
            lastUiState.copy(
                photoName = photoName,
                photoPath = photoPath,
                photoSize = photoSize,
                photoLastModified = photoLastModified,
                recoverButtonVisible = recoverButtonVisible
            )
        }
    }

    fun recoverPhoto() {
        viewModelScope.launch {
            // The path is read at send time. If `setupPhotoDetail` was never called, the list
            // holds one empty string.
            _onEvent.send(Event.SaveGallery(listOf(_uiState.value.photoPath)))
        }
    }

    sealed class Event {
        data class SaveGallery(val listPath: List<String>) : Event()
    }
}

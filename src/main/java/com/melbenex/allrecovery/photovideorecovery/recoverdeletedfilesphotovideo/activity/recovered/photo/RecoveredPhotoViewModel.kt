/*
 * Loads recovered photo records from the repository and publishes them to the screen. Each list
 * the repository emits has entries whose file no longer exists on disk removed, and the rest are
 * copied into RecoveredDataModel objects. The result is stored in UiState, exposed as LiveData,
 * and also sent once as an event. Nothing loads until fetchData is called, and selection mode is
 * only a flag kept alongside the list.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType

import java.io.File

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecoveredPhotoViewModel(
    application: Application,
    private val recoveredRepository: RecoveredRepository,
) : AndroidViewModel(application) {

    sealed class Event {
        data class OnLoadRecoveredListSuccess(
            val list: List<RecoveredDataModel>,
        ) : Event()
    }

    /**
     * The buffer holds events sent before the screen starts collecting, and receiveAsFlow hands
     * each event to only one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    data class UiState(
        val recoveredItems: List<RecoveredDataModel> = emptyList(),
        val selectModeOn: Boolean = false
    ) {
        // Computed once per UiState instance, so every copy with a new list recomputes it.
        val isEmptyData: Boolean = recoveredItems.isEmpty()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    fun fetchData() {
        // Each call starts another collector, so two calls mean every emission updates the state
        // and sends an event twice.
        viewModelScope.launch {
            recoveredRepository.getRecoveredFilesByType(FileType.PHOTO.ordinal)
                .catch { e ->
                    e.printStackTrace()
                }.collect { list ->
                    val items = list.filter {
                        // Rows stay in the database even when the file is gone, so three stored
                        // rows with one missing file show two items.
                        File(it.filePath).exists()
                    }.map { recoveredItem ->
                        with(recoveredItem) {
                            RecoveredDataModel(
                                id,
                                fileType,
                                fileName,
                                recoveredAt,
                                fileSize,
                                filePath
                            )
                        }
                    }
                    _uiState.update {
                        it.copy(recoveredItems = items)
                    }
                    _onEvent.send(
                        Event.OnLoadRecoveredListSuccess(items)
                    )
                }
        }
    }

    fun toggleSelectMode(selectModeOn: Boolean) {
        _uiState.update {
            it.copy(selectModeOn = selectModeOn)
        }
    }
}

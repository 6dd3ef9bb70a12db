package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

/**
 * The recovered files of one type (audio or documents): the database rows of that type whose
 * file still exists.
 */
class RecoveredFilesViewModel(
    application: Application,
    private val recoveredRepository: RecoveredRepository,
) : AndroidViewModel(application) {

    sealed class Event {
        data class OnLoadRecoveredListSuccess(val list: List<RecoveredDataModel>) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
    }

    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    data class UiState(
        val fileType: Int = FileType.AUDIO.ordinal,
        val recoveredItems: List<RecoveredDataModel> = emptyList(),
        val selectModeOn: Boolean = false
    ) {
        val isEmptyData: Boolean = recoveredItems.isEmpty()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    private var fetchJob: Job? = null

    /** Keeps fileType (a FileType ordinal) and loads its rows. */
    fun updateFileTypeAndFetchData(fileType: Int) {
        _uiState.update { it.copy(fileType = fileType) }
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            recoveredRepository.getRecoveredFilesByType(fileType)
                .catch { it.printStackTrace() }
                .collect { list ->
                    val items = list.filter { File(it.filePath).exists() }.map {
                        RecoveredDataModel(it.id, it.fileType, it.fileName, it.recoveredAt, it.fileSize, it.filePath)
                    }
                    _uiState.update { it.copy(recoveredItems = items) }
                    _onEvent.send(Event.OnLoadRecoveredListSuccess(items))
                }
        }
    }

    fun toggleSelectMode(selectModeOn: Boolean) {
        _uiState.update { it.copy(selectModeOn = selectModeOn) }
    }
}

/*
 * Loads the recovered files of one type for the recovered-files screen. updateFileTypeAndFetchData
 * collects the repository's stream of rows for that type and keeps the rows whose file is still on
 * disk. It maps those rows to RecoveredDataModel and sends each resulting list as an event on
 * onEvent.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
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

    /**
     * Buffered and read with receiveAsFlow: lists sent before the screen collects wait in the
     * buffer, and each event goes to one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    private var fetchJob: Job? = null

    /** Loads the rows of fileType (a FileType ordinal). */
    fun updateFileTypeAndFetchData(fileType: Int) {
        // Cancelling the last collection first stops the old type's lists from still arriving
        // after a type change.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // catch prints an upstream error and ends the stream, so the failure stays inside this
            // job and no further lists are sent.
            recoveredRepository.getRecoveredFilesByType(fileType)
                .catch { it.printStackTrace() }
                .collect { list ->
                    val items = list.filter { File(it.filePath).exists() }.map {
                        RecoveredDataModel(it.id, it.fileType, it.fileName, it.recoveredAt, it.fileSize, it.filePath)
                    }
                    // Each list the repository emits is sent in full, after the filter.
                    _onEvent.send(Event.OnLoadRecoveredListSuccess(items))
                }
        }
    }

    fun toggleSelectMode(selectModeOn: Boolean) {
    }
}

/*
 * Loads recovered videos for display and hands them to the screen as one-shot events. fetchData
 * reads the video rows once through the repository, keeps those whose file is still on disk, maps
 * them to display models and sends the list on a buffered channel that onEvent exposes. Each call
 * starts a new read and sends one more list; if the read fails, the error is printed and nothing
 * is sent.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * The recovered videos: the database rows of type VIDEO whose file still exists.
 */
class RecoveredVideoViewModel(
    application: Application,
    private val recoveredRepository: RecoveredRepository,
) : AndroidViewModel(application) {

    sealed class Event {
        data class OnLoadRecoveredListSuccess(val list: List<RecoveredDataModel>) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
    }

    /**
     * BUFFERED lets send go on without a collector until the buffer fills; receiveAsFlow hands
     * each event to only one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    fun fetchData() {
        viewModelScope.launch {
            recoveredRepository.getRecoveredFilesByType(FileType.VIDEO.ordinal)
                .catch { it.printStackTrace() }
                .collect { list ->
                    val items = list.filter { File(it.filePath).exists() }.map {
                        RecoveredDataModel(it.id, it.fileType, it.fileName, it.recoveredAt, it.fileSize, it.filePath)
                    }
                    _onEvent.send(Event.OnLoadRecoveredListSuccess(items))
                }
        }
    }

    fun toggleSelectMode(selectModeOn: Boolean) {
    }
}

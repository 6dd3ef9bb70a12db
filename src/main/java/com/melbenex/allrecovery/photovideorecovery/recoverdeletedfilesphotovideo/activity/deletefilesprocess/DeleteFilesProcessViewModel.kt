/*
 * Deletes a chosen set of recovered files and their database records, reporting progress to the
 * screen. getFiles first loads every record for the given ids into a local list, then walks that
 * list, deleting each file on disk and then its record. Progress goes into a state flow exposed as
 * LiveData, and UiState turns its counts into a label and a percentage. One-off events reach the
 * screen through a buffered channel read as a flow: success when the pass completes without
 * failure, or close otherwise.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeleteFilesProcessViewModel(
    application: Application,
    private val repository: RecoveredRepository
) : AndroidViewModel(application) {

    /**
     * A buffered channel lets events sent while nobody is collecting wait instead of suspending
     * the sender, and receiveAsFlow hands each event to only one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    sealed class Event {
        object OnDeleteSuccess : Event()
        object OnCloseClicked : Event()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    fun getFiles(ids: List<Int>) {
        // The total is the number of ids requested, not records found: with 3 ids and only 2
        // records, progress ends at 2 of 3.
        _uiState.update { it.copy(totalItem = ids.size) }

        val recoveredFileDataList = mutableListOf<RecoveredDataModel>()
        // Set when a file or its record could not be deleted; the pass then ends without success.
        var failed = false

        viewModelScope.launch {
            // collect suspends until each id's record flow completes, so deletion starts only
            // after every lookup has finished.
            ids.asFlow()
                .catch { it.printStackTrace() }
                .collect { id ->
                    repository.getRecoveredFile(id)
                        .catch { it.printStackTrace() }
                        .collect { recoveredFile ->
                            recoveredFileDataList.add(
                                RecoveredDataModel(
                                    id = recoveredFile.id,
                                    fileType = recoveredFile.fileType,
                                    fileName = recoveredFile.fileName,
                                    recoveredAt = recoveredFile.recoveredAt,
                                    fileSize = recoveredFile.fileSize,
                                    filePath = recoveredFile.filePath,
                                )
                            )
                        }
                }

            recoveredFileDataList.asFlow()
                .catch { it.printStackTrace() }
                .onStart {
                    _uiState.update { it.copy(currentItem = 0) }
                }
                .onCompletion {
                    // A null cause means the delete pass finished normally. The success event is
                    // therefore not sent if the pass was cancelled or failed.
                    // After a failed deletion the screen closes instead, back to the recovered files.
                    if (it == null) {
                        _onEvent.send(if (failed) Event.OnCloseClicked else Event.OnDeleteSuccess)
                    }
                }
                .collect { file ->
                    repository.deleteFileByLocalPath(file.filePath)
                        .catch { it.printStackTrace(); failed = true }
                        .flatMapLatest {
                            // flatMapLatest runs the record deletion only after the file-deletion
                            // flow emits, so if that flow fails or emits nothing the record is
                            // kept.
                            repository.deleteRecoveredItem(file.id)
                        }
                        .catch { it.printStackTrace(); failed = true }
                        .collect { }

                    // The position comes from the file's place in the list: after the second of 4
                    // files, currentItem becomes 2.
                    _uiState.update { it.copy(currentItem = recoveredFileDataList.indexOf(file) + 1) }
                }
        }

    }

    fun onCloseClicked() {
        viewModelScope.launch {
            // Uses the same event a failed deletion sends, so the screen handles both kinds of
            // close identically.
            _onEvent.send(Event.OnCloseClicked)
        }
    }

    data class UiState(
        val currentItem: Int = 0,
        val totalItem: Int = 0
    ) {
        val currentProgress: String
            get() {
                // The label is read through the App singleton on each access, with currentItem and
                // totalItem filling the format in that order.
                return App.instance.getString(R.string.label_delete_progress)
                    .format(currentItem, totalItem)
            }

        val progressInPercent: Int
            get() {
                // For example, 1 of 4 gives 25. When totalItem is 0, 0.0 / 0.0 is NaN, which toInt
                // turns into 0.
                return ((currentItem.toDouble() / totalItem.toDouble()) * 100).toInt()
            }
    }
}

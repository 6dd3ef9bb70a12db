/*
 * Backs the home screen: on construction it reads storage usage once into a UI state and starts
 * collecting recovered-file records from the database, keeping up to four whose files still exist
 * on disk. The state lives in a MutableStateFlow exposed as LiveData, while one-shot navigation
 * and scan-result events go through a buffered Channel read as a Flow. The open methods only send
 * events, and scanRecoveredFiles cancels any earlier collection before starting a new one, so one
 * collection at most updates the state.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.MediaScanRepository
import utils.ClickUtils
import utils.SizeUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

class HomeViewModel(
    application: Application,
    private val mediaScanRepository: MediaScanRepository,
    private val recoveredRepository: RecoveredRepository
) : AndroidViewModel(application) {

    companion object {
        private const val LIMIT_RECOVERED_ITEM = 4
    }

    /**
     * Buffered so that events sent while no collector is active wait rather than suspend at once;
     * receiveAsFlow hands each event to one collector only, so two collectors would split the
     * events between them.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    /**
     * asLiveData collects the state only while the LiveData has active observers, and a new
     * observer first receives the latest UiState.
     */
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    /** The running collection of the recovered files; a new scan replaces it. */
    private var recoveredFilesJob: Job? = null

    /**
     * Storage runs synchronously here, so observers never see the storage defaults; recoveredList
     * stays empty until the first database emission.
     */
    init {
        scanAllFiles()
        scanRecoveredFiles()
    }

    private fun scanAllFiles() {
        // first = used bytes, second = total bytes
        val storageDetail = mediaScanRepository.scanMemoryStorage()

        val storageUsed =
            "${ClickUtils.formatGb(SizeUtils.toGb(storageDetail.first).first)} GB" +
                    " / ${ClickUtils.formatGb(SizeUtils.toGb(storageDetail.second).first)} GB"
        // Integer truncation: 30 of 64 bytes gives 46.875, shown as 46%. A total of 0 makes the
        // quotient NaN or infinite, which toInt turns into 0 or Int.MAX_VALUE.
        val percent = (storageDetail.first.toDouble() / storageDetail.second.toDouble() * 100).toInt()
        _uiState.update {
            it.copy(
                storage = storageUsed,
                percentString = "$percent%",
                percent = percent
            )
        }
    }

    fun openAudioList() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToBeginScan(2))
        }
    }

    fun openDocumentList() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToBeginScan(3))
        }
    }

    fun openMenu() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToMenuScreen)
        }
    }

    fun openPhotoList() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToBeginScan(0))
        }
    }

    fun openRecoveredList() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToRecoveredList)
        }
    }

    fun openStorageDetail() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToStorageDetail)
        }
    }

    fun openVideoList() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToBeginScan(1))
        }
    }

    fun scanRecoveredFiles() {
        // Cancelling first keeps an older collection from overwriting the state after a rescan.
        recoveredFilesJob?.cancel()
        recoveredFilesJob = viewModelScope.launch {
            // Collection runs until the next scan (or the end of viewModelScope) and re-runs this mapping on every
            // database emission. Errors are only printed, after which the flow completes and no
            // further updates arrive.
            recoveredRepository.getAllRecoveredFiles()
                .catch { e -> e.printStackTrace() }
                .collect { items ->
                    if (items.isEmpty()) {
                        _uiState.update {
                            it.copy(
                                recoveredList = emptyList()
                            )
                        }

                        // Subscribers get the success event even when there is nothing to show.
                        _onEvent.send(Event.OnScanRecoveredFilesSuccess(emptyList()))
                    } else {
                        // Filtering before take gives up to four existing files: with six records
                        // where the second is missing, the first, third, fourth and fifth are
                        // kept. If every file is missing, the list is empty but still sent through
                        // this branch.
                        val recoveredItems = items
                            .filter {
                                File(it.filePath).exists()
                            }
                            .take(LIMIT_RECOVERED_ITEM)
                            .map {
                                RecoveredDataModel(
                                    it.id,
                                    it.fileType,
                                    it.fileName,
                                    it.recoveredAt,
                                    it.fileSize,
                                    it.filePath
                                )
                            }

                        _uiState.update {
                            it.copy(
                                recoveredList = recoveredItems
                            )
                        }

                        _onEvent.send(Event.OnScanRecoveredFilesSuccess(recoveredItems))
                    }
                }
        }
    }

    /**
     * The defaults 0 GB and 100% show only if scanAllFiles is skipped.
     */
    data class UiState(
        val storage: String = "0 GB",
        val percentString: String = "100%",
        val percent: Int = 100,
        val recoveredList: List<RecoveredDataModel> = emptyList()
    ) {
        val seeMoreRecoveredFilesVisible: Boolean
            get() = recoveredList.isNotEmpty()
    }

    sealed class Event {
        /**
         * The ordinal follows the open methods: 0 photos, 1 videos, 2 audio, 3 documents.
         */
        data class GoToBeginScan(val fileTypeOrdinal: Int) : Event()
        object GoToMenuScreen : Event()
        object GoToRecoveredList : Event()
        object GoToStorageDetail : Event()
        data class OnScanRecoveredFilesSuccess(val files: List<RecoveredDataModel>) : Event()
    }
}

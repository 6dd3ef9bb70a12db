/*
 * Counts recovered photos, videos, audio files and documents from the repository, keeping only
 * entries whose file still exists on disk, and exposes the counts as UI state. On creation,
 * fetchData chains the four per-type queries so that each later query restarts whenever an earlier
 * one emits. It then sends a one-shot event with formatted tab titles. The state also holds the
 * selected tab and a loading flag, and delete requests go to the app's event bus.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.eventbus.ScanEvent
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.eventbus.EventBus
import java.io.File

class RecoveredViewModel(
    application: Application,
    private val repository: RecoveredRepository
) : AndroidViewModel(application) {

    sealed class Event {
        data class OnScanDataSuccess(
            val photoTabTitle: String,
            val videoTabTitle: String,
            val audioTabTitle: String,
            val documentTabTitle: String,
        ) : Event()
    }

    data class UiState(
        val recoveredPhotoCount: Int = 0,
        val recoveredVideoCount: Int = 0,
        val recoveredAudioCount: Int = 0,
        val recoveredDocumentCount: Int = 0,
        val currentTab: Int = 0,
        val isLoading: Boolean = true
    ) {
        /**
         * True only when loading has finished and all four counts are zero, so the empty view is
         * not shown while the first query is still running.
         */
        val recoveredDataEmpty: Boolean
            get() = recoveredPhotoCount == 0
                    && recoveredVideoCount == 0
                    && recoveredAudioCount == 0
                    && recoveredDocumentCount == 0
                    && !isLoading
    }

    /**
     * Buffered, so an event sent with no active collector is held instead of suspending the
     * sender; receiveAsFlow hands each event to a single collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    /**
     * Observers of this LiveData receive the latest UiState after every update.
     */
    val uiState = _uiState.asLiveData()

    init {
        fetchData()
    }

    /**
     * Each call launches a separate collection; earlier ones are not cancelled and keep writing to
     * the same state.
     */
    fun fetchData() {
        // The onEach blocks below overwrite these captured variables, so a type whose flow never
        // emits keeps its initial value in the final event.
        var photoTabTitle = ""
        var videoTabTitle = ""
        var audioTabTitle = ""
        var documentTabTitle = ""

        viewModelScope.launch {
            // catch prints upstream errors and then ends this flow normally, so a failure does not
            // crash the coroutine.
            val recoveredPhotoFlow = repository.getRecoveredFilesByType(FileType.PHOTO.ordinal)
                .catch { it.printStackTrace() }
                .onEach { recoveredFileList ->
                    val validRecoveredFileList =
                        recoveredFileList.filter { File(it.filePath).exists() }
                    // Only rows whose filePath exists are counted: five stored photos, two of them
                    // gone from disk, give a count of 3 and a title formatted with 3.
                    _uiState.update { it.copy(recoveredPhotoCount = validRecoveredFileList.size) }
                    photoTabTitle = App.instance.getString(R.string.title_photo_count)
                        .format(validRecoveredFileList.size)
                }

            // Through flatMapLatest, each photo emission cancels and restarts the video query,
            // which in turn restarts the audio and document queries, so any upstream change
            // refreshes all later counts.
            val recoveredVideoFlow = recoveredPhotoFlow
                .onStart { _uiState.update { it.copy(isLoading = true) } }
                .flatMapLatest {
                    repository.getRecoveredFilesByType(fileType = FileType.VIDEO.ordinal)
                }.catch { it.printStackTrace() }
                .onEach { recoveredFileList ->
                    val validRecoveredFileList =
                        recoveredFileList.filter { File(it.filePath).exists() }
                    _uiState.update { it.copy(recoveredVideoCount = validRecoveredFileList.size) }
                    videoTabTitle = App.instance.getString(R.string.title_video_count)
                        .format(validRecoveredFileList.size)
                }

            val recoveredAudioFlow = recoveredVideoFlow
                .flatMapLatest {
                    repository.getRecoveredFilesByType(fileType = FileType.AUDIO.ordinal)
                }.catch {
                    it.printStackTrace()
                }.onEach { recoveredFileList ->
                    val validRecoveredFileList =
                        recoveredFileList.filter { File(it.filePath).exists() }
                    _uiState.update { it.copy(recoveredAudioCount = validRecoveredFileList.size) }
                    audioTabTitle = App.instance.getString(R.string.title_audio_count)
                        .format(validRecoveredFileList.size)
                }

            // onCompletion clears isLoading when the chain ends, whether it ends normally, with an
            // error or by cancellation.
            val recoveredDocumentFlow = recoveredAudioFlow
                .flatMapLatest {
                    repository.getRecoveredFilesByType(fileType = FileType.DOCUMENTS.ordinal)
                }.catch { it.printStackTrace() }
                .onCompletion { _uiState.update { it.copy(isLoading = false) } }

            // collect suspends until the whole chain completes, so the send below runs only after
            // that.
            recoveredDocumentFlow.collect { recoveredFileList ->
                val validRecoveredFileList =
                    recoveredFileList.filter { File(it.filePath).exists() }
                _uiState.update { it.copy(recoveredDocumentCount = validRecoveredFileList.size) }
                documentTabTitle = App.instance.getString(R.string.title_document_count)
                    .format(validRecoveredFileList.size)
            }

            // Carries the title from the last emission of each type.
            _onEvent.send(
                Event.OnScanDataSuccess(
                    photoTabTitle = photoTabTitle,
                    videoTabTitle = videoTabTitle,
                    audioTabTitle = audioTabTitle,
                    documentTabTitle = documentTabTitle
                )
            )
        }
    }

    fun onDeleteButtonClicked(fileType: Int) {
        viewModelScope.launch {
            // The type is only forwarded to the event bus; the counts here change only when the
            // repository flows emit again.
            EventBus.post(ScanEvent.DeleteFiles(fileType))
        }
    }

    fun updateCurrentTab(tab: Int) {
        // Changes only currentTab and leaves the counts and the loading flag as they are.
        _uiState.update { it.copy(currentTab = tab) }
    }
}

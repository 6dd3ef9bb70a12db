/*
 * Scans external storage for audio folders on the IO dispatcher as soon as the view model is
 * built. It then turns the folder list into JSON with Gson and sends it to the screen as a
 * one-shot event. The chosen file-type ordinal is held apart as state and exposed as LiveData.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.AudioFolder
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase.AudioScanUseCase
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AudioScanningViewModel(
    application: Application, private val audioUseCase: AudioScanUseCase,
    private val gson: Gson,
) : AndroidViewModel(application) {

    data class UiState(
        // ordinal of the audio file type
        val fileTypeOrdinal: Int = FileType.AUDIO.ordinal,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    sealed class Event {
        object ReTryAgain : Event()
        data class ScanFolder(val audioFoldersJson:String) : Event()
    }

    /**
     * The channel is buffered, so a result sent before the screen starts collecting waits instead
     * of being dropped; receiveAsFlow hands each event to one collector once.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    init {
        scanFolder()
    }
    /**
     * Each call scans into a fresh list, so repeated calls can emit several ScanFolder events.
     */
    fun scanFolder() {
        viewModelScope.launch(Dispatchers.IO) {
            val audioFolders = arrayListOf<AudioFolder>()
            val systemFolder = Environment.getExternalStorageDirectory().absolutePath
            async {
                audioUseCase.scanFolderAudio(audioFolders, systemFolder)
            }.await()
            // This runs only after the scan call returns, so the JSON reflects what the use case
            // left in the list.
            val json = gson.toJson(audioFolders)
            _onEvent.send(Event.ScanFolder(json))
        }
    }
    fun updateFileType(fileType:Int){
        _uiState.update { state ->
            state.copy(
                fileTypeOrdinal = fileType
            )
        }
    }
}

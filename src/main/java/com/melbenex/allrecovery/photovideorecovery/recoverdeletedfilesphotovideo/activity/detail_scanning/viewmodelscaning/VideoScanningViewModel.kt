/*
 * Runs the same flow as the photo screen, but for videos. On creation it scans external storage on
 * the IO dispatcher, serializes the VideoFolder list passed to the use case into JSON, and sends
 * it as a one-off event that the screen collects from onEvent. The selected file type lives in a
 * state flow exposed as LiveData, starting at VIDEO.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.VideoFolder
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase.VideoScanUseCase
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoScanningViewModel(
    application: Application,
    private val videoScanUseCase: VideoScanUseCase,
    private val gson: Gson
) : AndroidViewModel(application) {

    sealed class Event {
        data class ScanFolder(val videoFoldersJson: String) : Event()
        object ReTryAgain : Event()
    }

    /**
     * With the BUFFERED capacity, send does not suspend the IO coroutine while no one collects
     * yet, and the result of the init scan is kept until a collector arrives.
     */
    private val _onEvent = Channel<Event>(Channel.Factory.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    data class UiState(
        val fileTypeOrdinal: Int = FileType.VIDEO.ordinal
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    init {
        scanFolder()
    }

    fun scanFolder() {
        viewModelScope.launch(Dispatchers.IO) {
            // A new list is made on each run, so repeated scans never mix their results.
            val videoFolders: ArrayList<VideoFolder> = arrayListOf()

            val systemFolder = Environment
                .getExternalStorageDirectory()
                .absolutePath

            async {
                videoScanUseCase.scanFolderVideo(videoFolders, systemFolder)
            }.await()

            // An empty result serializes to "[]", so the screen still gets an event when no
            // folders were found.
            val json = gson.toJson(videoFolders)

            _onEvent.send(
                Event.ScanFolder(
                    videoFoldersJson = json
                )
            )

        }
    }

     /**
      * Only the ordinal is replaced, and it is stored unchecked, so a value outside FileType's
      * range passes straight through.
      */
     fun updateFileType(typeOrdinal: Int) {
        _uiState.update {
            it.copy(fileTypeOrdinal = typeOrdinal)
        }
    }


}

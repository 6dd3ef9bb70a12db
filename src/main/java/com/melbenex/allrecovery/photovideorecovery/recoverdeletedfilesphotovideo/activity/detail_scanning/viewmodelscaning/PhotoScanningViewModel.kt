/*
 * Scans external storage for photo folders on the IO dispatcher as soon as the view model is
 * created. It turns the collected MediaFolder list into JSON and hands it to the screen as a
 * one-off event. A separate state flow, exposed as LiveData, holds the chosen file type as an
 * ordinal, starting at PHOTO.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaFolder
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase.PhotoScanUseCase
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhotoScanningViewModel(
    application: Application,
    private val photoScanUseCase: PhotoScanUseCase,
    private val gson: Gson
) : AndroidViewModel(application) {


    sealed class Event {
        data class ScanFolder(val json: String) : Event()
        object ReTryAgain : Event()
    }

    /**
     * Buffered so that the event sent by the scan started in init waits until the screen begins
     * collecting, and each event reaches one collector once.
     */
    private val _onEvent = Channel<Event>(Channel.Factory.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    data class UiState(
        val fileTypeOrdinal: Int = FileType.PHOTO.ordinal // Ordinal của FileType
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    /**
     * Calling scanFolder again later runs a second full scan and sends another event.
     */
    init {
        scanFolder()
    }

    fun scanFolder() {
        viewModelScope.launch(Dispatchers.IO) {
            val folder: ArrayList<MediaFolder> = arrayListOf()
            val systemFolder = Environment.getExternalStorageDirectory().absolutePath

            // The await suspends until the use case returns, so the list is read only after the
            // scan is over.
            async {
                photoScanUseCase.scanFolderPhoto(folder, systemFolder)
            }.await()

            // An empty list still serializes, to "[]", so an event is sent even when nothing was
            // found.
            val json = gson.toJson(folder)

            _onEvent.send(
                Event.ScanFolder(
                    json = json
                )
            )


        }
    }

    fun updateFileType(typeOrdinal: Int) {
        _uiState.update {
            it.copy(fileTypeOrdinal = typeOrdinal)
        }
    }
}

/*
 * On construction, walks external storage through the document use case off the main thread,
 * converts the collected folders to JSON and emits them once through a buffered channel. Screen
 * state holds only the selected file-type ordinal, which updateFileType changes and the screen
 * observes as LiveData.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.DocumentFolder
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.usecase.ScanDocumentUseCase
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentScanningViewModel(
    application: Application, private val scanDocumentUseCase: ScanDocumentUseCase,
    private val gson: Gson,
) : AndroidViewModel(application) {

    /**
     * The default ordinal, documents, differs from the audio screen's, so each screen starts on its own
     * file type.
     */
    data class UiState(
        // ordinal of the document file type
        val fileTypeOrdinal: Int = FileType.DOCUMENTS.ordinal,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    sealed class Event {
        object ReTryAgain : Event()
        data class ScanFolder(val folderJson:String) : Event()
    }

    /**
     * Events wait in the buffer until collected, so a scan that finishes before the screen
     * subscribes is still delivered; send suspends only when the buffer is full.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    init {
        scanFolder()
    }
    fun scanFolder() {
        viewModelScope.launch(Dispatchers.IO) {
            val folderList = arrayListOf<DocumentFolder>()
            val systemPath = Environment.getExternalStorageDirectory().path

            // The scan is awaited at once, so the serialization below waits for it to finish.
            async {
                scanDocumentUseCase.scanFolderDocument(folderList, systemPath)
            }.await()
            val folderJson = gson.toJson(folderList)
            _onEvent.send(Event.ScanFolder(folderJson))
        }

    }
    /**
     * Any Int is stored as given; update applies the copy atomically, so concurrent calls do not
     * lose each other's change.
     */
    fun updateFileType(fileType:Int){
        _uiState.update { state ->
            state.copy(
                fileTypeOrdinal = fileType
            )
        }
    }

}

/*
 * Holds the PDF viewer's state: a title kept in a StateFlow and exposed as LiveData for data
 * binding, plus a buffered channel of one-off events. getPdfFile opens the file in viewModelScope
 * and sends its stream as a success event. setDocumentTitle replaces the title in the state.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PdfViewerViewModel(application: Application) : AndroidViewModel(application) {

    data class UiState(
        val title: String = "",
    )

    sealed class Event {
        data class OnLoadPdfFileSuccess(val pdfFileInputStream: InputStream) : Event()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    /**
     * A channel delivers each event once, to a single collector. With BUFFERED, send() can
     * complete before anyone collects, up to the buffer's capacity.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    fun getPdfFile(filePath: String) {
        viewModelScope.launch {
            try {
                val file = File(filePath)

                // A path that does not exist sends nothing, so the viewer stays blank. Exceptions
                // from opening the stream are caught and printed.
                if (file.exists()) {
                    _onEvent.send(Event.OnLoadPdfFileSuccess(file.inputStream()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setDocumentTitle(fileName: String) {
        // update() applies copy() atomically, so the title change cannot overwrite a concurrent
        // change to the state.
        _uiState.update { it.copy(title = fileName) }
    }
}

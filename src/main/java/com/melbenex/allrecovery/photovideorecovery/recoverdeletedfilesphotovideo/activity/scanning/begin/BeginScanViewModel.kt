package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class BeginScanViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(UiState())
    /**
     * Observers receive the latest state on attach, starting from ordinal 0.
     */
    val uiState = _uiState.asLiveData()

    fun updateFileType(fileTypeOrdinal: Int) {
        // The ordinal is stored unchanged, with no range check against any list of file types.
        _uiState.update { it.copy(fileTypeOrdinal = fileTypeOrdinal) }
    }

    data class UiState(
        val fileTypeOrdinal: Int = 0
    )
}

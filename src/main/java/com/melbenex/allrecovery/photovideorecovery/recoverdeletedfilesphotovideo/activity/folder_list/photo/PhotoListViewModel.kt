/*
 * Runs a photo list screen. loadImage decodes a JSON list of folders, keeps the one whose bucketId
 * matches, and publishes its media newest first. Screen state goes out through a StateFlow exposed
 * as LiveData, and one-off results travel through a buffered channel read as a Flow. Selection
 * lives on the photo objects themselves: selectedAll sets their isChecked flags and recoverList
 * reads them back. Until loadImage finds a folder, the other calls act on an empty list.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaFolder
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhotoListViewModel(application: Application, private val gson: Gson) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "PHOTO_LIST"
        const val ANDROID_Q_GALLERY_TRASH_PATH = "/storage/emulated/0/DCIM/.RecycleBin/"
        const val SAMSUNG_GALLERY_TRASH_PATH = "/storage/emulated/0/Android/.Trash/com.sec.android.gallery3d"
    }

    data class UIState(
        val photos: List<MediaStoreImage> = emptyList(),
        val isShowPhotoList: Boolean = false,
        val selectModeOn: Boolean = false,
    )

    sealed class Event {
        data class ScanImage(val listPhoto: List<MediaStoreImage>, val displayName: String) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
        data class RecoverListItem(val listPhoto: List<String>) : Event()

    }

    /**
     * Buffered, so events sent before the screen starts collecting are kept, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UIState())
    val uiState: LiveData<UIState> = _uiState.asLiveData()

    fun loadImage(folderJson: String, bucketId: String) {
        val type = object : TypeToken<List<MediaFolder>>() {}.type
        val listFolder = ArrayList<MediaFolder>()
        // A null parse result leaves the list empty, so no folder matches and nothing is
        // published.
        gson.fromJson<List<MediaFolder>>(folderJson, type)?.let { listFolder.addAll(it) }
        val listImage = listFolder.firstOrNull { it.bucketId == bucketId }?.media
        if (listImage != null) {
            if (listImage.size > 1) {
                // Sorts the folder's own list in place by dateAdded, newest first; for example,
                // dates 5, 9, 7 become 9, 7, 5.
                listImage.sortByDescending { it.dateAdded }
            }
            viewModelScope.launch {
                _uiState.update {
                    it.copy(photos = listImage)
                }
                val bucketDisplayName = listFolder.firstOrNull { it.bucketId == bucketId }?.bucketDisplayName
                // A folder with no display name is reported with an empty name.
                _onEvent.send(Event.ScanImage(listPhoto = listImage, displayName = bucketDisplayName ?: ""))
            }
        }
    }

    fun recoverList() {
        viewModelScope.launch {
            val listShow = _uiState.value.photos
            val listPath = mutableListOf<String>()
            listShow.forEach {
                if (it.isChecked) listPath.add(it.filePath)
            }
            // Sent whenever photos exist, even when none is checked, in which case the path list
            // is empty.
            if (listShow.isNotEmpty()) _onEvent.send(Event.RecoverListItem(listPhoto = listPath))
        }
    }

    fun selectedAll(isChecked: Boolean) {
        viewModelScope.launch {
            val listId = arrayListOf<Long>()
            _uiState.value.photos.forEach {
                // Changes the objects already held in the state instead of copying them, so no new
                // UIState is emitted and observers learn of the change only from the event.
                it.isChecked = isChecked
                listId.add(it.id)
            }
            _onEvent.send(Event.OnSelectAllItem(listId, isChecked))
        }
    }

    fun toggleSelectMode(selectModeOn: Boolean) {
        _uiState.update {
            it.copy(selectModeOn = selectModeOn)
        }
    }
}

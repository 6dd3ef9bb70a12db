/*
 * Computes device storage usage and per-category file counts and sizes for a storage detail
 * screen, publishing them as one immutable state through a StateFlow. Construction reads used and
 * total memory at once, while loadImage runs a chain of scans for photos (three sources), videos,
 * audio and documents. Each scan stage folds its results into running totals and copies them into
 * the state. The final stage subtracts the sum of all scanned categories from the used memory set
 * during construction.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.MediaScanRepository
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import utils.ClickUtils
import utils.FileSizeUtils
import utils.SizeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StorageDetailViewModel(
    application: Application,
    private val mediaScanRepository: MediaScanRepository
) : AndroidViewModel(application) {

    /**
     * Holds preformatted strings so the screen can bind them directly. Until a scan stage reaches
     * its update step, the screen shows these defaults, built from the same string resources with
     * zero counts.
     */
    data class UiState(
        val usedMemory: Long = 0L,
        val allFile: String = String.format(
            App.instance.getString(R.string.label_document_detail),
            0
        ),
        val storage: String = String.format(
            App.instance.getString(R.string.label_storage_detail),
            0,
            15
        ),
        val percent: Int = 0,
        val imagesCount: String = String.format(
            App.instance.getString(R.string.label_image_detail),
            0
        ),
        val imagesSize: String = "0 Mb",
        val videosCount: String = String.format(
            App.instance.getString(R.string.label_video_detail),
            0
        ),
        val videoSize: String = "0 Gb",
        val audiosCount: String = String.format(
            App.instance.getString(R.string.label_audio_detail),
            0
        ),
        val audiosSize: String = "0 Kb",
        val documentsCount: String = String.format(
            App.instance.getString(R.string.label_document_detail),
            0
        ),
        val documentsSize: String = "0 Kb",
        val bytesOther: String = "0 Kb",
    )

    /**
     * Only this class writes the state. Every write goes through update with copy, so each stage
     * replaces only its own fields and leaves other stages' fields untouched.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The memory scan runs synchronously during construction, so usedMemory is already in the
     * state before loadImage can read it for the "other" figure.
     */
    init {
        scanAllFiles()
    }

    private fun scanAllFiles() {
        val usedMemory: Long
        val totalMemory: Long
        // The pair is read as used memory first and total memory second, and the same values feed
        // the storage string, the percentage and the stored usedMemory.
        mediaScanRepository.scanMemoryStorage().also {
            usedMemory = it.first
            totalMemory = it.second
        }
        val storage: String = String.format(
            App.instance.getString(R.string.label_storage_detail),
            ClickUtils.formatDouble(SizeUtils.toGb(usedMemory).first),
            ClickUtils.formatDouble(SizeUtils.toGb(totalMemory).first)
        )
        // Converting to Double before dividing keeps the fraction: 32 GB used of 64 GB total gives
        // 0.5 times 100, which truncates to 50.
        val percent: Int = (usedMemory.toDouble() / totalMemory * 100).toInt()
        _uiState.update {
            it.copy(
                usedMemory = usedMemory,
                storage = storage,
                percent = percent
            )
        }
    }

    /**
     * Callers must invoke this explicitly, since init does not. Each flatMapLatest starts the next
     * scan only when the stage before it emits a list, so the categories run one after another.
     * Because every stage sits behind a catch that emits an empty list, a failed scan still lets
     * the later stages run.
     */
    fun loadImage() {
        // These locals are captured by every stage lambda and accumulate across them. The image
        // totals span three sources, and the all-file totals span every category.
        var imagesCount: Int = 0
        var imagesByte: Long = 0L
        var allFileCount: Int = 0
        var allFileSize: Long = 0L
        viewModelScope.launch {
            mediaScanRepository.scanStorage(fileType = FileType.PHOTO)
                .catch {
                    it.printStackTrace()
                    // A failed source counts as empty, so the later stages still run.
                    emit(emptyList())
                }
                .onEach {
                    val count: Int = it.size
                    val byteSize: Long = it.sumOf { file ->
                        file.bytes
                    }
                    // Image totals are not published here: this stage and the next only
                    // accumulate, and the third photo source's stage publishes the combined
                    // figures.
                    imagesCount += count
                    allFileCount += count
                    imagesByte += byteSize
                    allFileSize += byteSize
                }.flatMapLatest {
                    mediaScanRepository.scanPhotoManually(SAMSUNG_GALLERY_TRASH_PATH)
                }.catch {
                    it.printStackTrace()
                    emit(emptyList())
                }.onEach {
                    val count: Int = it.size
                    val byteSize: Long = it.sumOf { file ->
                        file.bytes
                    }
                    imagesCount += count
                    allFileCount += count
                    imagesByte += byteSize
                    allFileSize += byteSize
                }.flatMapLatest {
                    mediaScanRepository.scanPhotoManually(ANDROID_Q_GALLERY_TRASH_PATH)
                }.catch {
                    it.printStackTrace()
                    emit(emptyList())
                }.onEach {
                    val count: Int = it.size
                    val byteSize: Long = it.sumOf { file ->
                        file.bytes
                    }
                    imagesCount += count
                    allFileCount += count
                    imagesByte += byteSize
                    allFileSize += byteSize
                    // The figure converts the sum from all three photo sources, not just this one.
                    // For example, 2,000, 500 and 300 bytes convert 2,800 bytes.
                    val imageSize: Pair<Double, String> = FileSizeUtils.convert(imagesByte)
                    _uiState.update {
                        it.copy(
                            imagesCount = String.format(
                                App.instance.getString(R.string.label_image_detail),
                                imagesCount
                            ),
                            imagesSize = ClickUtils.formatDouble(imageSize.first) + " " + imageSize.second
                        )
                    }
                }.flatMapLatest {
                    mediaScanRepository.scanStorage(fileType = FileType.VIDEO)
                }.catch {
                    it.printStackTrace()
                    emit(emptyList())
                }.onEach {
                    val count: Int = it.size
                    val byteSize: Long = it.sumOf { file ->
                        file.bytes
                    }
                    allFileCount += count
                    allFileSize += byteSize
                    // Unlike images, video, audio and document figures use only the current
                    // emission's count and bytes. Each one also adds to the all-file totals.
                    val videoSize: Pair<Double, String> = FileSizeUtils.convert(byteSize)
                    _uiState.update {
                        it.copy(
                            videosCount = String.format(
                                App.instance.getString(R.string.label_video_detail),
                                count
                            ),
                            videoSize = ClickUtils.formatDouble(videoSize.first) + " " + videoSize.second
                        )
                    }
                }.flatMapLatest {
                    mediaScanRepository.scanStorage(fileType = FileType.AUDIO)
                }.catch {
                    it.printStackTrace()
                    emit(emptyList())
                }.onEach {
                    val count: Int = it.size
                    val byteSize: Long = it.sumOf { file ->
                        file.bytes
                    }
                    allFileCount += count
                    allFileSize += byteSize
                    val audioSize: Pair<Double, String> = FileSizeUtils.convert(byteSize)
                    _uiState.update {
                        it.copy(
                            audiosCount = String.format(
                                App.instance.getString(R.string.label_audio_detail),
                                count
                            ),
                            audiosSize = ClickUtils.formatDouble(audioSize.first) + " " + audioSize.second
                        )
                    }
                }.flatMapLatest {
                    mediaScanRepository.scanStorage(fileType = FileType.DOCUMENTS)
                }.catch {
                    it.printStackTrace()
                    emit(emptyList())
                }.collect {
                    val count: Int = it.size
                    val byteSize: Long = it.sumOf { file ->
                        file.bytes
                    }
                    allFileCount += count
                    allFileSize += byteSize
                    val documentSize: Pair<Double, String> = FileSizeUtils.convert(byteSize)
                    // Used space not covered by any scanned category
                    val otherSize: Pair<Double, String> = _uiState.value.usedMemory.let {
                        FileSizeUtils.convert(it - allFileSize)
                    }
                    _uiState.update {
                        // The all-file count is written only here, after documents, so it includes
                        // every category added before it.
                        it.copy(
                            allFile = String.format(
                                App.instance.getString(R.string.label_document_detail),
                                allFileCount
                            ),
                            documentsCount = String.format(
                                App.instance.getString(R.string.label_document_detail),
                                count
                            ),
                            documentsSize = ClickUtils.formatDouble(documentSize.first) + " " + documentSize.second,
                            bytesOther = ClickUtils.formatDouble(otherSize.first) + " " + otherSize.second
                        )
                    }
                }
        }
    }

    companion object {
        /**
         * These fixed absolute paths are the two trash folders passed to scanPhotoManually.
         * SAMSUNG_GALLERY_TRASH_PATH is scanned first, then ANDROID_Q_GALLERY_TRASH_PATH.
         */
        private const val ANDROID_Q_GALLERY_TRASH_PATH = "/storage/emulated/0/DCIM/.RecycleBin/"
        private const val SAMSUNG_GALLERY_TRASH_PATH =
            "/storage/emulated/0/Android/.Trash/com.sec.android.gallery3d"
    }
}

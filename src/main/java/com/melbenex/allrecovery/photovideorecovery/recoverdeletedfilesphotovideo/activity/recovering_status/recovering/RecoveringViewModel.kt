package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredFile
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.repository.RecoveryRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import utils.formatDate
import utils.formatDecimal
import utils.getFileSize

/**
 * Recovers the chosen files one by one: copies each into the recovery folder, records the copy in
 * the database, and reports the progress; at the end it tells the screen whether every file was
 * recovered, with the total size of the copies.
 */
class RecoveringViewModel(
    application: Application,
    private val recoveryRepository: RecoveryRepository,
    private val recoveredRepository: RecoveredRepository,
) : AndroidViewModel(application) {

    /**
     * Example: 3 of 7 files handled gives 300 / 7 = 42. Integer division rounds down, so 100 is
     * shown only when all are handled.
     */
    data class UiState(
        val totalCount: Int = 0,
        val processedCount: Int = 0,
    ) {
        /** Files handled so far, 0 to 100. */
        val progressPercent: Int
            get() = if (totalCount == 0) 0 else processedCount * 100 / totalCount
    }

    sealed class Event {
        /** Every file was recovered; totalSize is the bytes copied. */
        data class OnRecoverySuccess(val totalSize: Long, val fileType: Int) : Event()

        /** A file could not be recovered; totalSize is the bytes that were copied. */
        data class OnRecoveryFailed(val totalSize: Long, val fileType: Int) : Event()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    /** While true, no further file is started (the stop prompt is showing). */
    private val paused = MutableStateFlow(false)

    /**
     * Null until the first start, and never cleared, so one view model runs at most one recovery.
     */
    private var recoveryJob: Job? = null

    /**
     * Recovers paths as files of fileType (a FileType ordinal). Runs once: a later call, e.g.
     * from a recreated screen, leaves the running recovery alone.
     */
    fun startRecovery(paths: List<String>, fileType: Int) {
        if (recoveryJob != null) return
        _uiState.value = UiState(totalCount = paths.size)
        recoveryJob = viewModelScope.launch {
            var copiedBytes = 0L
            var failed = false
            paths.forEachIndexed { index, path ->
                paused.first { !it }
                try {
                    val copy = recoveryRepository.recoverFile(path, fileType)
                    // The size is taken before the row is written, so only copies that also get a
                    // row count toward the total.
                    val size = copy.length()
                    try {
                        recoveredRepository.insertRecoveredFile(
                            RecoveredFile(fileType, copy.name, formatDate(System.currentTimeMillis()), sizeText(size), copy.absolutePath)
                        )
                    } catch (e: Exception) {
                        // A copy without its row would never be listed, so it is removed.
                        copy.delete()
                        // Rethrown so that the outer catch marks the run as failed.
                        throw e
                    }
                    copiedBytes += size
                } catch (e: CancellationException) {
                    // Cancellation must pass through. The generic catch below would otherwise
                    // swallow stopRecovery() and the loop would go on.
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                    // One failure does not end the loop. The remaining files are still tried, but
                    // the outcome becomes failed.
                    failed = true
                }
                // Failed files count as processed too, so the progress reaches 100 either way.
                _uiState.update { it.copy(processedCount = index + 1) }
            }
            // The outcome is held while the stop prompt shows. "Stop" after the last file
            // therefore still sends nothing.
            paused.first { !it }
            _onEvent.send(
                if (failed) Event.OnRecoveryFailed(copiedBytes, fileType)
                else Event.OnRecoverySuccess(copiedBytes, fileType)
            )
        }
    }

    /** Holds the recovery before its next file, e.g. while the user is asked whether to stop. */
    fun pauseRecovery() {
        paused.value = true
    }

    fun resumeRecovery() {
        paused.value = false
    }

    /** Stops the recovery; files already recovered stay recovered. */
    fun stopRecovery() {
        recoveryJob?.cancel()
    }

    private fun sizeText(bytes: Long): String {
        val (value, unit) = getFileSize(bytes)
        // Locale.ROOT makes the unit read the same in every locale.
        return formatDecimal(value) + " " + unit.uppercase(Locale.ROOT)
    }
}

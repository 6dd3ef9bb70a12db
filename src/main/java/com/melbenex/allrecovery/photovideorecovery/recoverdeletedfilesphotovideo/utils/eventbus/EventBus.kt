package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.eventbus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Events passed between the recovered-files screen and its tab pages.
 */
sealed class ScanEvent {
    /** Asks the page of this file type (a FileType ordinal) to delete its selected files. */
    data class DeleteFiles(val fileType: Int) : ScanEvent()

    /** The text of the delete button, e.g. "Delete (2)". */
    data class DeleteButtonTitle(val title: String) : ScanEvent()
}

/**
 * The app-wide event bus: one shared flow without replay, so only collectors active when an
 * event is posted receive it.
 */
object EventBus {
    /**
     * With 64 spare slots, emit suspends only once 64 events wait for a slow collector; with no
     * collector, an event is dropped at once.
     */
    private val _events = MutableSharedFlow<ScanEvent>(extraBufferCapacity = 64)

    val events: SharedFlow<ScanEvent> = _events.asSharedFlow()

    /**
     * The same flow as events under a second name.
     */
    val sharedEvents: SharedFlow<ScanEvent>
        get() = events

    suspend fun post(event: ScanEvent) {
        _events.emit(event)
    }

    suspend fun send(event: ScanEvent) = post(event)
}

typealias ScanEventBus = EventBus

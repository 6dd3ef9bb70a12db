/*
 * Calls callback with value at once, then sets the shared jobRef to null after delayMillis;
 * cancelling during the delay leaves it set.
 */
package app.ads

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Helper class to manage debounce job
class DebounceJob(
    private val callback: (Any) -> Unit,
    private val value: Any,
    private val delayMillis: Long,
    private val jobRef: Ref.ObjectRef<Job?>
) {
    suspend operator fun invoke() {
        callback(value)
        delay(delayMillis)
        jobRef.element = null
    }
}

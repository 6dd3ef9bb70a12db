package app.ads

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs action for a click, then ignores further clicks until delayMillis have passed. The running
 * DebounceJob is kept in jobRef (null when none), and it lives in scope, so it ends with it.
 */
class DebouncedClickListener(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val action: (Any) -> Unit,
    private val delayMillis: Long
) {
    fun onClick(view: View) {
        if (jobRef.element != null) return
        jobRef.element = scope.launch { DebounceJob(action, view, delayMillis, jobRef)() }
    }
}

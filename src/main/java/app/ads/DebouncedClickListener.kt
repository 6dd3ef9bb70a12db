package app.ads

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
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
        // A non-null job means an earlier click is still being debounced, so this click is
        // dropped.
        if (jobRef.element != null) return
        jobRef.element = scope.launch { DebounceJob(action, view, delayMillis, jobRef)() }
    }
}

/**
 * Runs action on a tap of the view; taps in the following delayMillis are ignored, so a double tap
 * does not start the same thing twice. The wait runs in the view's lifecycle scope.
 */
fun View.clickWithDebounce(delayMillis: Long = 800L, action: () -> Unit) {
    // Kept outside the lambda, so every tap on this view shares one listener and one jobRef.
    var listener: DebouncedClickListener? = null
    setOnClickListener { view ->
        val scope = view.findViewTreeLifecycleOwner()?.lifecycleScope ?: return@setOnClickListener
        // Created on the first tap that finds a scope, then reused for later taps.
        val current = listener ?: DebouncedClickListener(Ref.ObjectRef(), scope, { action() }, delayMillis)
        listener = current
        current.onClick(view)
    }
}

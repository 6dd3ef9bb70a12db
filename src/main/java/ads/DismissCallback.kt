package ads

/** Runs when the resume ad is gone, or none could be shown. */
class DismissCallback(private val block: () -> Unit) : () -> Unit {
    /**
     * Runs block on every call. Nothing guards against repeats.
     */
    override fun invoke() = block()
}

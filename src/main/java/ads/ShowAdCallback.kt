package ads

/** Runs when the resume ad is about to show. */
class ShowAdCallback(private val block: () -> Unit) : () -> Unit {
    /**
     * Runs block on every call. Nothing guards against repeats.
     */
    override fun invoke() = block()
}

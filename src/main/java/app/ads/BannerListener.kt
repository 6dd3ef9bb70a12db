package app.ads

/** What a banner does when it gets no ad. */
class BannerListener(private val onAdFailed: () -> Unit) {
    /**
     * Only forwards the call. Each call runs onAdFailed again.
     */
    fun onFailed() = onAdFailed()
}

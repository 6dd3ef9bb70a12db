/*
 * Passes a stream source value unchanged to a PlaybackMetrics builder.
 */
package app.dispatch;

import android.media.metrics.PlaybackMetrics;

public final class StreamSourceCompat {
    public static void setStreamSource(PlaybackMetrics.Builder b, int source) {
        b.setStreamSource(source);
    }
}

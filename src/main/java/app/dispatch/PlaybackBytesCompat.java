/*
 * Forwards a network byte count straight to a PlaybackMetrics builder, mutating it.
 */
package app.dispatch;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackBytesCompat {
    public static void setNetworkBytesRead(PlaybackMetrics.Builder b, long v) {
        b.setNetworkBytesRead(v);
    }
}

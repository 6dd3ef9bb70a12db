/*
 * Sets the media duration, in milliseconds, on an Android PlaybackMetrics builder.
 */
package app.dispatch;

import android.media.metrics.PlaybackMetrics;

public final class MetricsDurationHelper {
    public static void setDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }
}

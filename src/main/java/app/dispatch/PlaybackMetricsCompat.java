package app.dispatch;

import android.media.metrics.PlaybackMetrics;
import android.view.View;

/**
 * PlaybackMetrics and setOnReceiveContentListener require API 31, so callers must check the SDK
 * level first.
 */
public final class PlaybackMetricsCompat {
    public static void applyStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void setReceiveContentMimeTypes(View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}

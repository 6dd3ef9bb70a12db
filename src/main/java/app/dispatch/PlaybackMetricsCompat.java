package app.dispatch;

import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.view.ContentInfo;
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

    /**
     * The duration is in milliseconds, as the platform method name states.
     */
    public static void setNetworkTransferDuration(PlaybackMetrics.Builder b, long d) {
        b.setNetworkTransferDurationMillis(d);
    }

    public static void setLinkUri(ContentInfo.Builder b, Uri u) {
        b.setLinkUri(u);
    }
}

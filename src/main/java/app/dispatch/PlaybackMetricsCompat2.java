package app.dispatch;

import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.view.ContentInfo;

public final class PlaybackMetricsCompat2 {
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

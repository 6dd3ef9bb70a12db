/*
 * Static one-line wrappers that forward straight to Android window-insets, playback-metrics and
 * content-info calls.
 */
package app.dispatch;

import android.media.metrics.PlaybackMetrics;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class ContentInfoCompat {
    /**
     * Requests corner position 1, which the platform defines as top-right, and returns null when
     * no such corner exists.
     */
    public static RoundedCorner getSecondRoundedCorner(WindowInsets i) {
        return i.getRoundedCorner(1);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder b, int v) {
        b.setVideoFramesPlayed(v);
    }

    public static void setExtras(ContentInfo.Builder b, Bundle e) {
        b.setExtras(e);
    }

}

/*
 * Static wrappers forwarding to platform calls for rounded corners, notification picture
 * descriptions and dropped video frame counts.
 */
package app.dispatch;

import android.app.Notification;
import android.media.metrics.PlaybackMetrics;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class WindowInsetsCompat {
    /**
     * The result is null when the display reports no such corner.
     */
    public static RoundedCorner getFirstRoundedCorner(WindowInsets i) {
        // Uses the named top-left constant, unlike ContentInfoCompat, which passes the raw
        // position 1.
        return i.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static void setContentDescription(Notification.BigPictureStyle b, CharSequence d) {
        b.setContentDescription(d);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder b, int v) {
        b.setVideoFramesDropped(v);
    }
}

/*
 * Static one-line forwards to a notification style, a playback-metrics builder and a content-info
 * builder, each mutating the builder passed in and returning nothing.
 */
package app.dispatch;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.media.metrics.PlaybackMetrics;
import android.view.ContentInfo;

public final class PlaybackBuilderCompat {
    public static void setBigPicture(Notification.BigPictureStyle b, Icon i2) {
        b.bigPicture(i2);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder b, int v) {
        b.setAudioUnderrunCount(v);
    }

    public static void setFlags(ContentInfo.Builder b, int f) {
        b.setFlags(f);
    }
}

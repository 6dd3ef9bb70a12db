/*
 * Single-call wrappers around Android platform builders: collapsed big-picture display for a
 * notification style, expedited scheduling for a job, and the playback type on playback metrics.
 */
package app.dispatch;

import android.app.Notification;
import android.app.job.JobInfo;
import android.media.metrics.PlaybackMetrics;

public final class NotificationJobHelper {
    public static void showBigPictureCollapsed(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

    public static void setExpeditedJob(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }
}

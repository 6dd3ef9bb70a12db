/*
 * Records when the app last came to the foreground and, while notifying is set, gives a copy of
 * that time to the publisher of each visible session. Only a switch from background to foreground
 * counts. It is judged against the previous value of foreground, which every call updates at the
 * end.
 */
package app.lifecycle;

import java.util.Date;

import publisher.StatePublisher;
import session.Session;

public final class ForegroundTimeRecorder implements ActivityVisibilityMonitor.VisibilityListener {
    public static final ForegroundTimeRecorder INSTANCE =
            new ForegroundTimeRecorder(new ActivityVisibilityMonitor());

    public final ActivityVisibilityMonitor monitor;
    public final androidx.databinding.a_2 lock = new androidx.databinding.a_2();

    public boolean foreground;
    public boolean notifying;
    public Date lastActive;

    public ForegroundTimeRecorder(ActivityVisibilityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onVisibilityChanged(boolean isForeground) {
        boolean switched = !foreground && isForeground;
        if (switched) {
            lock.getClass();
            Date now = new Date();
            // The time is stored only if it is later than the stored one, so a clock set backwards
            // never moves lastActive back.
            boolean shouldUpdate = lastActive == null || now.after(lastActive);
            if (shouldUpdate) {
                lastActive = now;
                if (notifying) {
                    for (Session info : TrackedViewRegistry.INSTANCE.getVisibleAgents()) {
                        StatePublisher publisher = info.publisher;
                        Date last = lastActive;
                        // Each publisher gets its own clone, so changes to one copy do not reach
                        // lastActive.
                        Date snapshot = (last != null) ? (Date) last.clone() : null;
                        publisher.setLastActivity(snapshot);
                    }
                }
            }
        }
        foreground = isForeground;
    }
}

/*
 * Turns activity start and stop callbacks into app-level foreground changes. A start marks the app
 * as foreground at once. A stop re-checks through isAppForeground, which asks for the process
 * importance and falls back to hasFocusedWindow. A change is passed on only if the state really
 * changed and tracking is set, first to the onForegroundChanged hook and then to the listener.
 * Subclasses override those two hooks; the remaining lifecycle callbacks are final and empty.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ActivityVisibilityMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * While false, foreground is still kept current, but neither the hook nor the listener is
     * called.
     */
    public boolean tracking;

    public boolean foreground;

    public VisibilityListener listener;

    public interface VisibilityListener {
        void onVisibilityChanged(boolean isForeground);
    }

    public final boolean isAppForeground() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // Foreground importance alone can be missing after an activity stops, so a focused window
        // also counts; the base hasFocusedWindow always answers false.
        return runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || hasFocusedWindow();
    }

    public void onForegroundChanged(boolean isForeground) {
    }

    public boolean hasFocusedWindow() {
        return false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (this.foreground) {
            return;
        }
        this.foreground = true;
        if (this.tracking) {
            onForegroundChanged(true);
            VisibilityListener visibilityListener = this.listener;
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(true);
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        boolean nowForeground = isAppForeground();
        if (this.foreground == nowForeground) {
            return;
        }
        this.foreground = nowForeground;
        if (this.tracking) {
            onForegroundChanged(nowForeground);
            VisibilityListener visibilityListener = this.listener;
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(nowForeground);
            }
        }
    }
}

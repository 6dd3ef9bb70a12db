/*
 * Starts and stops the view scanner as the app's visibility changes, through a shared instance
 * that is created lazily. getInstance builds it on the first call from a new dispatcher and a Pool
 * made with 14. onVisibilityChanged starts scanning when the app is visible and otherwise cancels
 * the pending scan task.
 */
package app.lifecycle;

import android.os.Handler;

import androidx.activity.x_2;

import scan.ViewScanner;
import support.Pool;
import tracking.TrackingCallbacks;
import tracking.TrackingListener;

public final class AdSessionController
        implements ActivityVisibilityMonitor.VisibilityListener, TrackingListener {
    public static AdSessionController instance;

    public TrackingCallbacks sessionCallbacks;
    public TrackedViewRegistry viewRegistry;
    public float elapsed = 0.0f;
    public final x_2 dispatcher;
    public final Pool pool;

    public AdSessionController(x_2 dispatcher, Pool pool) {
        this.dispatcher = dispatcher;
        this.pool = pool;
    }

    public static AdSessionController getInstance() {
        if (instance == null) {
            Pool pool = new Pool(14);
            AdSessionController.instance =
                    new AdSessionController(new x_2(), pool);
        }
        return instance;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        ViewScanner scanner;
        if (visible) {
            scanner = ViewScanner.instance;
            scanner.getClass();
            ViewScanner.start();
            return;
        }
        scanner = ViewScanner.instance;
        scanner.getClass();
        Handler handler = ViewScanner.handler;
        // A null handler means scanning is already stopped. Clearing it after removeCallbacks
        // records that state for the next call.
        if (handler != null) {
            handler.removeCallbacks(ViewScanner.scanTask);
            ViewScanner.handler = null;
        }
    }
}

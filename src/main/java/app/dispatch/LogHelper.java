/*
 * Static logging and label helpers plus two interface implementations: a bundle callback that
 * delegates to another static factory, and an event whose invoke only casts its argument to
 * Dispatcher.
 */
package app.dispatch;

import android.os.Bundle;
import android.util.Log;

import com.applovin.impl.m2_2;
import com.applovin.impl.od_2;
import com.mbridge.msdk.foundation.tools.ad_2;

import common.DebugLog;
import common.ListenerGroup;

public final class LogHelper implements ListenerGroup.Event, m2_2.a_2 {

    public LogHelper() {
    }

    public LogHelper(Dispatcher.Listener listener, boolean flag) {
    }


    /**
     * 1 gives "BASE" and 2 gives "REALTIME"; any other value throws rather than returning.
     */
    public static String typeLabel(int type) {
        if (type == 1) {
            return "BASE";
        }
        if (type != 2) {
            throw null;
        }
        return "REALTIME";
    }

    public static void abort(Object o) {
        throw null;
    }

    /**
     * Logs at Android warning level, with prefix and code joined with no separator, e.g. "code "
     * and 7 give "code 7".
     */
    public static void logWarning(String prefix, int code, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(code).toString());
    }

    public static void logTagged(String prefix, String suffix, String tag) {
        DebugLog.log(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Appends the error's message to the caller's builder, so the builder keeps that text
     * afterwards; a null message appends "null".
     */
    public static void logError(Throwable error, StringBuilder builder, String tag) {
        builder.append(error.getMessage());
        ad_2.a(tag, builder.toString());
    }


    @Override
    public final m2_2 a(Bundle bundle) {
        return od_2.b(bundle);
    }


    @Override
    public final void invoke(Object o) {
        ((Dispatcher) o).getClass();
    }
}

/*
 * Static helpers for building strings, logging errors and naming ad formats, plus an event whose
 * invoke only casts its argument to Dispatcher.
 */
package app.dispatch;

import com.mbridge.msdk.foundation.tools.ad_2;

import common.ListenerGroup;

public final class FormatHelper implements ListenerGroup.Event {

    public FormatHelper(Dispatcher.Listener listener, boolean flag) {
    }


    /**
     * Changes and returns the caller's whole builder, e.g. "size " with 5 and "ms" gives "size
     * 5ms".
     */
    public static String appendLong(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void abortWith(Object target, int first, int second, int third) {
        throw null;
    }

    /**
     * The message is the prefix followed by the throwable's toString, so it carries the class name
     * as well as the message.
     */
    public static void logException(String prefix, Throwable error, String tag) {
        ad_2.b(tag, new StringBuilder(prefix).append(error).toString());
    }

    /**
     * Codes 1 to 6 map to format names; 6 is checked last, and any value outside 1 to 6 throws
     * instead of returning.
     */
    public static String adFormatName(int type) {
        if (type == 1) {
            return "BANNER";
        }
        if (type == 2) {
            return "INTERSTITIAL";
        }
        if (type == 3) {
            return "REWARDED";
        }
        if (type == 4) {
            return "REWARDED_INTERSTITIAL";
        }
        if (type == 5) {
            return "NATIVE";
        }
        if (type != 6) {
            throw null;
        }
        return "APP_OPEN_AD";
    }


    @Override
    public final void invoke(Object o) {
        ((Dispatcher) o).getClass();
    }
}

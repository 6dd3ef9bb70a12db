/*
 * Holds name lookups for numeric codes, a component factory and string helpers, alongside a
 * listener event whose invoke only dereferences the listener.
 */
package app.dispatch;

import com.google.firebase.datatransport.TransportRegistrar;
import com.mbridge.msdk.foundation.tools.ad_2;

import components.DependencyContainer;
import components.InstanceFactory;
import util.ListenerRegistry;

public final class StatusNames implements ListenerRegistry.Event, InstanceFactory {
    public StatusNames() {}

    public StatusNames(PlayerEventListener.PlayerEvent eventTime, boolean flag) {}

    /**
     * Unlike the other lookups, any value other than 1 to 3 throws NullPointerException instead of
     * returning the string "null".
     */
    public static String deviceTypeName(int v) {
        if (v == 1) return "ctv";
        if (v == 2) return "mobile";
        if (v == 3) return "other";
        throw null;
    }

    public static String errorCodeName(int v) {
        if (v == 1) return "OK";
        if (v == 2) return "TRANSIENT_ERROR";
        if (v == 3) return "FATAL_ERROR";
        if (v == 4) return "INVALID_PAYLOAD";
        return "null";
    }

    public static String configStatusName(int v) {
        if (v == 1) return "OK";
        if (v == 2) return "BAD_CONFIG";
        if (v == 3) return "AUTH_ERROR";
        return "null";
    }

    @Override
    public final Object create(DependencyContainer container) {
        return TransportRegistrar.a(container);
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }

    /**
     * Adds base to the string hash before multiplying, with int overflow wrapping: ("a", 1, 31)
     * gives (97 + 1) * 31 = 3038.
     */
    public static int hashCombine(String s, int base, int mult) {
        return (s.hashCode() + base) * mult;
    }

    public static String concatWithLong(String prefix, long v, String suffix) {
        return new StringBuilder(prefix).append(v).append(suffix).toString();
    }

    public static String concatStrings(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    /**
     * A null exception message is appended as the text "null"; the builder keeps the appended
     * message after the call.
     */
    public static void logException(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        ad_2.b(tag, sb.toString());
    }
}

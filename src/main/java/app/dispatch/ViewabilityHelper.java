/*
 * Names viewability states, builds log strings, and acts as a listener event that ignores its
 * constructor arguments and only dereferences the listener.
 */
package app.dispatch;

import com.mbridge.msdk.foundation.tools.ad_2;

public final class ViewabilityHelper implements util.ListenerSet.Event {

    public ViewabilityHelper(PlayerEventListener.PlayerEvent playerEvent, int value, int value2) {
    }

    /**
     * Codes 1 to 4 give the names. Any other code throws NullPointerException instead of returning
     * a default.
     */
    public static String viewabilityStateName(int state) {
        if (state == 1) {
            return "beginToRender";
        }
        if (state == 2) {
            return "definedByJavascript";
        }
        if (state == 3) {
            return "onePixel";
        }
        if (state == 4) {
            return "unspecified";
        }
        throw null;
    }

    public static void logWarning(String prefix, String suffix, String message) {
        ad_2.a(message, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Appends the four strings in argument order to the caller's builder, with no separators.
     */
    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    @Override // util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }
}

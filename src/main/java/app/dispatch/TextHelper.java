/*
 * Static string and span helpers alongside several callback roles: a function over a ql, a
 * component factory delegating to AbtRegistrar.a, a deferred handler that does nothing, and a
 * listener event that only dereferences its listener. Neither constructor keeps its arguments.
 */
package app.dispatch;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.applovin.impl.ql;
import com.google.android.gms.internal.ads.ut1;
import com.google.firebase.abt.component.AbtRegistrar;

public final class TextHelper implements util.ListenerSet.Event, components.ComponentFactory, function.Function, inject.Deferred.Handler {

    public TextHelper() {
    }

    public TextHelper(PlayerEventListener.PlayerEvent playerEvent, Exception exception) {
    }

    /**
     * Returns 1 to 4 unchanged and throws NullPointerException for any other value, so it serves
     * as a range check.
     */
    public static int checkCode(int fallback) {
        if (fallback == 1) {
            return 1;
        }
        if (fallback == 2) {
            return 2;
        }
        if (fallback == 3) {
            return 3;
        }
        if (fallback == 4) {
            return 4;
        }
        throw null;
    }

    /**
     * Appends to the caller's builder, so the result includes what it already held. Example: an
     * empty builder with 3 and "!" gives "3!".
     */
    public static String appendAll(StringBuilder builder, int value, String body) {
        builder.append(value);
        builder.append(body);
        return builder.toString();
    }

    public static StringBuilder buildString(String head, int value, String middle, int value2, String tail) {
        return new StringBuilder(head).append(value).append(middle).append(value2).append(tail);
    }

    /**
     * start and end are character offsets into the builder, and flags is the span flag value
     * passed through unchanged.
     */
    public static void applyStyleSpan(int style, SpannableStringBuilder builder, int start, int end, int flags) {
        builder.setSpan(new StyleSpan(style), start, end, flags);
    }

    public static void logMessage(String msg, int count, String message) {
        ut1.e(message, new StringBuilder(msg).append(count).toString());
    }

    @Override // inject.Deferred.Handler
    public final void handle(inject.Provider provider) {
    }

    @Override // function.Function
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.Q((ql) obj);
    }

    @Override // components.ComponentFactory
    public final Object create(components.ComponentContainer container) {
        return AbtRegistrar.a(container);
    }

    @Override // util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }
}

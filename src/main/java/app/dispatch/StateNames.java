/*
 * Unrelated helpers: name lookups for int codes, two log-string builders, a function over a ql, a
 * JSON value reader that delegates to JsonCodec.readValue, and a listener event that only
 * dereferences its listener. Neither constructor keeps its arguments.
 */
package app.dispatch;

import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.impl.ql;
import com.mbridge.msdk.foundation.tools.ad_2;

public final class StateNames implements util.ListenerSet.Event, function.Function, json.JsonCodec.ValueReader {

    public StateNames() {
    }

    public StateNames(PlayerEventListener.PlayerEvent playerEvent, long value) {
    }

    /**
     * Appends the text g_2.c returns for the info, then the separator, then the bundle's string
     * form to the caller's builder, and logs the whole builder, including any text it already
     * held.
     */
    public static void appendDebugInfo(com.applovin.impl.mediation.g_2 info, StringBuilder debugInfo, String newLine, Bundle data, com.applovin.impl.sdk.t_2 logger, String tag) {
        debugInfo.append(com.applovin.impl.mediation.g_2.c(info));
        debugInfo.append(newLine);
        debugInfo.append(data);
        logger.d(tag, debugInfo.toString());
    }

    public static void logDebug(String prefix, String suffix, String message) {
        ad_2.b(message, new StringBuilder(prefix).append(suffix).toString());
    }

    @Override // function.Function
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.K((ql) obj);
    }

    @Override // json.JsonCodec.ValueReader
    public final Object read(JsonReader jsonReader) {
        return json.JsonCodec.readValue(jsonReader);
    }

    @Override // util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }

    public static String playerStateName(int state) {
        // Codes 1 to 4 give the four names. Any other value, 0 included, yields the string "null"
        // rather than a null reference.
        return state == 1 ? "IDLE" : state == 2 ? "QUEUING" : state == 3 ? "QUEUED" : state == 4 ? "RUNNING" : "null";
    }

    /**
     * Codes 1 to 10 name a JSON token, and anything else also gives the string "null".
     */
    public static String jsonTokenName(int token) {
        if (token == 1) {
            return "BEGIN_ARRAY";
        }
        if (token == 2) {
            return "END_ARRAY";
        }
        if (token == 3) {
            return "BEGIN_OBJECT";
        }
        if (token == 4) {
            return "END_OBJECT";
        }
        if (token == 5) {
            return "NAME";
        }
        if (token == 6) {
            return "STRING";
        }
        if (token == 7) {
            return "NUMBER";
        }
        if (token == 8) {
            return "BOOLEAN";
        }
        if (token == 9) {
            return "NULL";
        }
        if (token == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }
}

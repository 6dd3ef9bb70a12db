/*
 * Wraps an optional platform log-session id: below API 31 the no-argument constructor leaves it
 * null, and from API 31 the id is wrapped in SessionId. The static block builds an unset holder
 * only on platforms below API 31.
 */
package app.dispatch;

import android.media.metrics.LogSessionId;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import common.Checks;
import common.Platform;

public final class SessionHolder {

    static {
        if (Platform.SDK_VERSION < 31) {
            new SessionHolder();
        } else {
            int index = SessionId.UNSET_INDEX;
        }
    }

    @Nullable
    public final SessionId sessionId;

    public SessionHolder() {
        // Ties the null-session form to API levels below 31 through this state check.
        Checks.checkState(Platform.SDK_VERSION < 31);
        sessionId = null;
    }

    @RequiresApi(31)
    public SessionHolder(LogSessionId id) {
        // Wraps the platform id first, then delegates to the SessionId constructor, which stores
        // it.
        this(new SessionId(id));
    }

    public SessionHolder(SessionId sessionId) {
        this.sessionId = sessionId;
    }

    @RequiresApi(31)
    public static final class SessionId {
        public static final int UNSET_INDEX;

        public final LogSessionId sessionId;

        static {
            UNSET_INDEX = 0;
            LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public SessionId(LogSessionId sessionId) {
            this.sessionId = sessionId;
        }
    }
}

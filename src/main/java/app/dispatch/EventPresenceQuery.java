/*
 * Answers whether the event store holds any event for a given context, and also serves as a
 * listener event that delivers a player error. The two fields are cast to different types
 * depending on which interface method runs.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.impl.cc_2;
import com.applovin.impl.we_2;

import encoding.Encoding;
import events.EventContext;
import media.PlayerError;
import persistence.EventStore;
import util.ListenerDispatcher;

public final class EventPresenceQuery implements ListenerDispatcher.Event, cc_2.a_2, EventStore.DatabaseFunction {
    public final Object owner;
    public final Object context;

    public EventPresenceQuery(final Object context, final Object o) {
        this.owner = context;
        this.context = o;
    }

    @Override
    public final void a(final Object o) {
        com.applovin.impl.r0_2.P((com.applovin.impl.s0_2.a_2)this.owner, (we_2)this.context, (com.applovin.impl.s0_2)o);
    }

    @Override
    public final Object apply(final Object o) {
        final EventStore eventStore = (EventStore)this.owner;
        final EventContext eventContext = (EventContext)this.context;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        final Encoding encoding = EventStore.DEFAULT_ENCODING;
        eventStore.getClass();
        final Long contextId = EventStore.getContextId(sqLiteDatabase, eventContext);
        Boolean found;
        // A context with no stored id cannot have events, so the answer is false without running
        // the query.
        if (contextId == null) {
            found = false;
        }
        else {
            // LIMIT 1 lets SQLite stop at the first match, and moveToNext is true only if such a
            // row exists.
            final Cursor rawQuery = eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] { contextId.toString() });
            try {
                found = rawQuery.moveToNext();
            }
            finally {
                // Closing in finally releases the cursor even when moveToNext throws.
                rawQuery.close();
            }
        }
        return found;
    }

    @Override
    public final void invoke(final Object o) {
        ((PlayerEventListener)o).onPlayerError((PlayerError)this.context);
    }
}

/*
 * Shared lists of all sessions and of visible ones. getVisibleAgents returns a read-only view that
 * still reflects later changes to the list.
 */
package app.lifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import session.Session;

public final class TrackedViewRegistry {
    public static final TrackedViewRegistry INSTANCE =
            new TrackedViewRegistry();

    public final ArrayList<Session> allAgents = new ArrayList<>();
    public final ArrayList<Session> visibleAgents = new ArrayList<>();

    public final Collection<Session> getVisibleAgents() {
        return Collections.unmodifiableCollection(visibleAgents);
    }
}

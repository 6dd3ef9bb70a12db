/*
 * Dual-role holder that builds one candidate option per track in a group, or forwards its values
 * with a received argument to r0_2.M.
 */
package app.dispatch;

import com.applovin.impl.cc_2;

import collect.Comparison;
import collect.ListSupport;
import collect.ReadOnlyList;
import media.TrackSet;
import selection.TrackChooser;
import util.ListenerRegistry;

/**
 * create treats first as TrackChooser.Settings and second as a String, while a treats them as
 * s0_2.a_2 and an Exception.
 */
public final class TrackSelector implements ListenerRegistry.Event, TrackChooser.Candidate.Factory, cc_2.a_2 {
    public final Object first;
    public final Object second;

    public TrackSelector(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Adds one TrackOption for each index of trackGroup, in order, pairing it with model at the
     * same index; model needs at least trackGroup.length entries or an
     * ArrayIndexOutOfBoundsException follows, and an empty group yields an empty list.
     */
    @Override
    public final ReadOnlyList create(int mappedTrackInfo, TrackSet trackGroup, int[] model) {
        TrackChooser.Settings settings = (TrackChooser.Settings) first;
        String language = (String) second;
        Comparison<Integer> formatOrder = TrackChooser.FORMAT_ORDER;
        ListSupport.EmptyIterator emptyIterator = ListSupport.EMPTY_ITERATOR;
        ListSupport.Builder builder = new ListSupport.Builder();
        for (int i = 0; i < trackGroup.length; i = i + 1) {
            builder.add(new TrackChooser.TrackOption(mappedTrackInfo, trackGroup, i, settings, model[i], language));
        }
        return builder.build();
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }

    /**
     * Passes both fields and the argument to r0_2.M after casting.
     */
    @Override
    public final void a(Object o) {
        com.applovin.impl.r0_2.M((com.applovin.impl.s0_2.a_2) this.first, (Exception) this.second, (com.applovin.impl.s0_2) o);
    }
}

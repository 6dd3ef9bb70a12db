package app.dispatch;

import com.applovin.impl.cc_2;

import collect.Comparison;
import collect.ListSupport;
import collect.ReadOnlyList;
import media.TrackSet;
import selection.TrackChooser;
import util.ListenerRegistry;

/**
 * The field names do not match their use. create treats decoder as TrackChooser.Settings and
 * language as a String, while a treats them as s0_2.a_2 and an Exception.
 */
public final class TrackSelector implements ListenerRegistry.Event, TrackChooser.Candidate.Factory, cc_2.a_2 {
    public final Object decoder;
    public final Object language;

    public TrackSelector(Object priority, Object language) {
        this.decoder = priority;
        this.language = language;
    }

    @Override
    public final ReadOnlyList create(int mappedTrackInfo, TrackSet trackGroup, int[] model) {
        TrackChooser.Settings decodedTrack = (TrackChooser.Settings) decoder;
        String deviceLanguage = (String) language;
        Comparison<Integer> exoPlayer2 = TrackChooser.FORMAT_ORDER;
        ListSupport.EmptyIterator descending = ListSupport.EMPTY_ITERATOR;
        ListSupport.Builder builder = new ListSupport.Builder();
        // Adds one option per track. model needs at least trackGroup.length entries, or indexing
        // throws.
        for (int i = 0; i < trackGroup.length; i = i + 1) {
            builder.add(new TrackChooser.TrackOption(mappedTrackInfo, trackGroup, i, decodedTrack, model[i], deviceLanguage));
        }
        return builder.build();
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).getClass();
    }

    @Override
    public final void a(Object o) {
        com.applovin.impl.r0_2.M((com.applovin.impl.s0_2.a_2) this.decoder, (Exception) this.language, (com.applovin.impl.s0_2) o);
    }
}

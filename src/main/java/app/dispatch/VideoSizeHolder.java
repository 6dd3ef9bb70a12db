/*
 * Holds an owner and a video value that either notify a listener of a size change or are forwarded
 * to r0_2.Y.
 */
package app.dispatch;

import com.applovin.impl.cc_2;
import com.applovin.impl.l5_2;

import media.VideoDimensions;
import util.ListenerRegistry;

public final class VideoSizeHolder implements ListenerRegistry.Event, cc_2.a_2 {
    public final Object owner;
    public final Object video;

    public VideoSizeHolder(Object owner, Object video) {
        this.owner = owner;
        this.video = video;
    }

    @Override
    public final void a(Object o) {
        com.applovin.impl.r0_2.Y((com.applovin.impl.s0_2.a_2) owner, (l5_2) video, (com.applovin.impl.s0_2) o);
    }

    /**
     * Casts video to VideoDimensions, while a casts the same field to l5_2, so the stored object
     * must fit whichever path is used.
     */
    @Override
    public final void invoke(Object obj) {
        VideoDimensions size = (VideoDimensions) this.video;
        ((PlayerEventListener) obj).onVideoSizeChanged(size);
        int w = size.width;
    }
}

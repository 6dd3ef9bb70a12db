/*
 * Carries a load error to each listener. The constructor keeps only the LoadEventInfo and drops
 * the event, load info, exception and cancel flag. invoke passes that info to onLoadError.
 */
package app.dispatch;

import java.io.IOException;

public final class MediaLoadEvent implements util.ListenerSet.Event {
    public final source.LoadEventInfo loadEventInfo;

    public MediaLoadEvent(PlayerEventListener.PlayerEvent playerEvent, source.LoadInfo loadInfo, source.LoadEventInfo loadEventInfo, IOException iOException, boolean wasCanceled) {
        this.loadEventInfo = loadEventInfo;
    }

    @Override // util.ListenerSet.Event
    public final void invoke(Object obj) {
        source.LoadEventInfo eventInfo = this.loadEventInfo;
        ((PlayerEventListener) obj).onLoadError(eventInfo);
    }
}

package app.dispatch;

/**
 * Only reason is kept. The positions and event given to the constructor are dropped, so listeners
 * receive just the reason.
 */
public final class PositionDiscontinuityEvent implements util.ListenerSet.Event {
    public final int reason;

    public PositionDiscontinuityEvent(int reason, common.Player.PositionInfo oldPosition, common.Player.PositionInfo newPosition, PlayerEventListener.PlayerEvent playerEvent) {
        this.reason = reason;
    }

    @Override // util.ListenerSet.Event
    public final void invoke(Object obj) {
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
        playerEventListener.getClass();
        playerEventListener.onPositionDiscontinuity(reason);
    }
}

/*
 * Holds an action code and a value for a listener event, and the constructor drops the
 * PlayerEvent. Both branches of invoke dereference the listener, so a null one throws
 * NullPointerException.
 */
package app.dispatch;

public final class SwitchConsumer implements util.ListenerSet.Event {
    public final int action;
    public final Object value;

    public SwitchConsumer(PlayerEventListener.PlayerEvent playerEvent, Object value, int action) {
        this.action = action;
        this.value = value;
    }

    @Override // util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.action) {
            case 0:
                PlayerEventListener playerEventListener = (PlayerEventListener) obj;
                playerEventListener.getClass();
                return;
            default:
                ((PlayerEventListener) obj).getClass();
                return;
        }
    }
}

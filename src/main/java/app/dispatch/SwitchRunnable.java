/*
 * Runs one of five tasks on a target chosen by the action code. The target must have the type that
 * the chosen branch casts it to.
 */
package app.dispatch;

public final class SwitchRunnable implements Runnable {
    public final int action;
    public final Object target;

    public SwitchRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // Sends event 1028 with the current player event before releasing the listener
                // set, so the event goes out while the set still exists.
                EventCollector eventCollector = (EventCollector) this.target;
                PlayerEventListener.PlayerEvent playerEvent = eventCollector.currentPlayerEvent();
                eventCollector.sendEvent(playerEvent, 1028, new player.EventInvoker(playerEvent, 1));
                eventCollector.listeners.release();
                return;
            case 1:
                session.SessionManager.SessionReference reference = (session.SessionManager.SessionReference) this.target;
                // Releases at most once per reference. The flag is set only after the session is
                // released and the reference is removed from its owner's list, and later runs do
                // nothing.
                if (!reference.isReleased) {
                    session.Session activeSession = reference.session;
                    if (activeSession != null) {
                        activeSession.release(reference.eventDispatcher);
                    }
                    reference.outer.references.remove(reference);
                    reference.isReleased = true;
                    return;
                }
                return;
            case 2:
                com.applovin.impl.mediation.g_2.k((com.applovin.impl.mediation.g_2) this.target);
                return;
            case 3:
                com.applovin.impl.sdk.k.o((com.applovin.impl.sdk.k) this.target);
                return;
            // Every code other than 0 to 3 lands here and calls refresh(false) on the installation
            // service.
            default:
                install.InstallationService service = (install.InstallationService) this.target;
                Object lock = install.InstallationService.LOCK;
                service.refresh(false);
                return;
        }
    }
}

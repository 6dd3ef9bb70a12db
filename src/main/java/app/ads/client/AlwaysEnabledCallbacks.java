/*
 * EnabledCallbacks variant that reports itself enabled regardless of config and ignores config
 * updates.
 */
package app.ads.client;

public final class AlwaysEnabledCallbacks extends EnabledCallbacks {
    public AlwaysEnabledCallbacks() {
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void setConfig(ConfigParcel configParcel) {
    }
}

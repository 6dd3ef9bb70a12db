/*
 * Sits between the ad system and an optional delegate listener, forwarding each ad event to the
 * delegate under a shared lock and dropping the event when no delegate is set. Load and
 * load-failure events first refresh the owning holder's callback with the latest loaded-ad info
 * fetched from its ad manager, so that info is stored before the delegate hears about the outcome.
 */
package app.ads.client;

import android.os.RemoteException;

import app.ads.events.AdCallback;
import app.ads.events.AdError;
import app.ads.events.AdEventListener;
import app.ads.util.Logger;

public final class AdListenerWrapper extends AdEventListener {
    /**
     * May be null; each forwarding method reads it only inside lock, so code that replaces it
     * needs the same lock to stay consistent with event delivery.
     */
    public AdEventListener delegate;
    public final AdViewHolder owner;
    public final Object lock = new Object();

    public AdListenerWrapper(AdViewHolder adViewHolder) {
        this.owner = adViewHolder;
    }

    @Override
    public final void onAdClosed() {
        synchronized (this.lock) {
            AdEventListener adEventListener = this.delegate;
            if (adEventListener != null) {
                adEventListener.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        // The remote lookup runs outside lock, so a slow binder call does not hold up other
        // events; a missing manager or a RemoteException stores null info.
        AdViewHolder holder = this.owner;
        AdCallback adCallback = holder.adCallback;
        IAdManager adManager = holder.adManager;
        LoadedAdInfo loadedAdInfo;
        if (adManager != null) {
            try {
                loadedAdInfo = adManager.getLoadedAdInfo();
            } catch (RemoteException e) {
                Logger.i("#007 Could not call remote method.", e);
                loadedAdInfo = null;
            }
        } else {
            loadedAdInfo = null;
        }
        adCallback.setLoadedAdInfo(loadedAdInfo);
        synchronized (this.lock) {
            AdEventListener adEventListener = this.delegate;
            if (adEventListener != null) {
                adEventListener.onAdFailedToLoad(adError);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (this.lock) {
            AdEventListener adEventListener = this.delegate;
            if (adEventListener != null) {
                adEventListener.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        // Same info refresh as for a failed load: the callback receives null when there is no
        // manager or the remote call fails, and only then is the delegate told.
        AdViewHolder holder = this.owner;
        AdCallback adCallback = holder.adCallback;
        IAdManager adManager = holder.adManager;
        LoadedAdInfo loadedAdInfo;
        if (adManager != null) {
            try {
                loadedAdInfo = adManager.getLoadedAdInfo();
            } catch (RemoteException e) {
                Logger.i("#007 Could not call remote method.", e);
                loadedAdInfo = null;
            }
        } else {
            loadedAdInfo = null;
        }
        adCallback.setLoadedAdInfo(loadedAdInfo);
        synchronized (this.lock) {
            AdEventListener adEventListener = this.delegate;
            if (adEventListener != null) {
                adEventListener.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        synchronized (this.lock) {
            AdEventListener adEventListener = this.delegate;
            if (adEventListener != null) {
                adEventListener.onAdOpened();
            }
        }
    }

    @Override
    public final void onAdClicked() {
        synchronized (this.lock) {
            AdEventListener adEventListener = this.delegate;
            if (adEventListener != null) {
                adEventListener.onAdClicked();
            }
        }
    }
}

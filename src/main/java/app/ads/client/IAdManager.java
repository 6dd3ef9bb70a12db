/*
 * Binder-facing contract for controlling one ad instance: loading, showing, pausing and destroying
 * it, attaching listeners, and querying size, metadata, ids and state. Every method declares
 * RemoteException because calls may cross a process boundary; callers in this package, such as the
 * listener wrapper, catch it and fall back to null.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.f70;
import com.google.android.gms.internal.ads.im;
import com.google.android.gms.internal.ads.zr;

import app.ads.wrapper.ViewWrapper;

public interface IAdManager extends IInterface {
    VideoController getVideoController() throws RemoteException;

    void setOnPaidEventListener(@Nullable OnPaidEventListener onPaidEventListener) throws RemoteException;

    AppEventListener getAppEventListener() throws RemoteException;

    AdapterCreator getAdapterCreator() throws RemoteException;

    void destroy() throws RemoteException;

    /**
     * The frame travels as a ViewWrapper in both getAdFrame and setAdFrame; ActionRunnable shows
     * such a wrapper being unwrapped to a View before it is added to a container.
     */
    ViewWrapper getAdFrame() throws RemoteException;

    /**
     * Queried by AdListenerWrapper on every load and load failure to refresh the holder's callback
     * info; a RemoteException there becomes null info.
     */
    LoadedAdInfo getLoadedAdInfo() throws RemoteException;

    void pause() throws RemoteException;

    AdSizeParcel getAdSize() throws RemoteException;

    Bundle getAdMetadata() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    boolean isLoading() throws RemoteException;

    String getResponseId() throws RemoteException;

    void resume() throws RemoteException;

    void setAppEventListener(@Nullable AppEventListener appEventListener) throws RemoteException;

    void setEventConfig(im eventConfig) throws RemoteException;

    void setManualImpressionsEnabled(boolean enabled) throws RemoteException;

    void setAdFrame(ViewWrapper viewWrapper) throws RemoteException;

    boolean isReady() throws RemoteException;

    boolean isFullScreen() throws RemoteException;

    void showInterstitial() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    void setAdListener(@Nullable AdListener adListener) throws RemoteException;

    /**
     * Two size setters exist: this one takes an AdSize, while setAdSize takes an AdSizeParcel.
     */
    void setAdSizeConfig(AdSize adSize) throws RemoteException;

    void setAdSize(AdSizeParcel adSize) throws RemoteException;

    void stopLoading() throws RemoteException;

    void recordManualImpression() throws RemoteException;

    /**
     * One of two load entry points: this one reports through an AdLoadCallback, while loadAd
     * returns a boolean directly.
     */
    void loadAdWithCallback(AdRequestParcel adRequest, AdLoadCallback adLoadCallback) throws RemoteException;

    void setVideoController(@Nullable VideoController videoController) throws RemoteException;

    void showVideo() throws RemoteException;

    void notifyCreated() throws RemoteException;

    void recordClick() throws RemoteException;

    void setAdapterListener(AdapterListener adapterListener) throws RemoteException;

    /**
     * Several setters are marked Nullable, so passing null is part of their contract rather than
     * an error.
     */
    void setRewardListener(@Nullable f70 rewardListener) throws RemoteException;

    void setImmersiveMode(boolean immersiveMode) throws RemoteException;

    void setFullScreenContentCallback(FullScreenContentCallback callback) throws RemoteException;

    void refresh() throws RemoteException;

    void setRewardedListener(RewardedListener rewardedListener) throws RemoteException;

    boolean loadAd(AdRequestParcel adRequest) throws RemoteException;

    void cancel() throws RemoteException;

    void setNativeRenderer(@Nullable zr nativeRenderer) throws RemoteException;
}

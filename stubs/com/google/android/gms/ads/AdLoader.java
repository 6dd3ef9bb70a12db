// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): every request ends with no fill.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads: each load reports no fill to the ad listener on the main looper. */
public class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            NoFill.answer(adListener::onAdFailedToLoad);
        }
    }

    public static class Builder {
        private AdListener adListener;

        /**
         * Both arguments are ignored here, unlike the SDK.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** No native ad ever loads, so this listener is never called. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}

/*
 * Puts the large native ad layout inside NativeAdsBaseView and hands the base class each part of
 * it. The constructor inflates R.layout.native_large_view as a NativeAdView and adds it as a
 * child. Every getter then looks its part up by id inside that ad view on each call, without
 * caching it, and returns null when the layout lacks that id.
 */
package com.lanmeren.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

/**
 * The large native ad slot (R.layout.native_large_view): icon, headline, body, rating, price and
 * a full-width call to action.
 */
public final class NativeAdsLargeView extends NativeAdsBaseView {
    private final NativeAdView adView;

    public NativeAdsLargeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The layout's root must be a NativeAdView or the cast throws. Inflating with attachToRoot
        // false returns that root, and addView then attaches it, so it exists before any getter
        // runs.
        adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_large_view, this, false);
        addView(adView);
    }

    @Override
    public AppCompatImageView getIconView() {
        return adView.findViewById(R.id.ad_app_icon);
    }

    @Override
    public NativeAdView getAdView() {
        return adView;
    }

    @Override
    public Button getCallActionButtonView() {
        return adView.findViewById(R.id.ad_call_to_action);
    }

    @Override
    public AppCompatTextView getPriceView() {
        return adView.findViewById(R.id.ad_price);
    }

    @Override
    public AppCompatRatingBar getRatingView() {
        return adView.findViewById(R.id.ad_stars);
    }

    @Override
    public ConstraintLayout getRootAds() {
        return adView.findViewById(R.id.rootNativeAd);
    }

    @Override
    public ShimmerFrameLayout getShimerView() {
        return adView.findViewById(R.id.shimmer);
    }

    @Override
    public AppCompatTextView getSubTitleView() {
        return adView.findViewById(R.id.ad_body);
    }

    @Override
    public AppCompatTextView getTitleView() {
        return adView.findViewById(R.id.ad_headline);
    }

    @Override
    public View getViewContainerRate_Price() {
        return adView.findViewById(R.id.ratePrice);
    }
}

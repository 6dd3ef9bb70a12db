/*
 * Moves a native ad slot between two states. showLoading(true) shows a running shimmer and hides
 * the ad content. setNativeAd ends loading, fills each asset view from the ad, hides views whose
 * asset is missing, registers each view with the NativeAdView and then attaches the ad.
 */
package com.lanmeren.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A native ad slot: a shimmer placeholder while the ad loads, then the ad's headline, body, icon,
 * rating and call to action bound into its NativeAdView. Subclasses supply the views of their
 * layout.
 */
public abstract class NativeAdsBaseView extends FrameLayout {

    public NativeAdsBaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract AppCompatImageView getIconView();

    public abstract NativeAdView getAdView();

    public abstract Button getCallActionButtonView();

    /**
     * May return null when the layout has no price view; setNativeAd then skips the price.
     */
    public abstract AppCompatTextView getPriceView();

    public abstract AppCompatRatingBar getRatingView();

    public abstract ConstraintLayout getRootAds();

    public abstract ShimmerFrameLayout getShimerView();

    public abstract AppCompatTextView getSubTitleView();

    public abstract AppCompatTextView getTitleView();

    /**
     * May return null; a container that is present is hidden when the ad has neither a rating nor
     * a price.
     */
    public abstract View getViewContainerRate_Price();

    public void showLoading(boolean loading) {
        ShimmerFrameLayout shimmer = getShimerView();
        if (loading) {
            setVisibility(VISIBLE);
            shimmer.setVisibility(VISIBLE);
            shimmer.startShimmer();
            // INVISIBLE rather than GONE keeps the ad's space reserved, so the slot does not jump
            // when the content appears.
            getRootAds().setVisibility(INVISIBLE);
        } else {
            // Hiding the loader does not change this view's own visibility, which stays as set
            // before.
            shimmer.stopShimmer();
            shimmer.setVisibility(GONE);
            getRootAds().setVisibility(VISIBLE);
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        showLoading(false);
        NativeAdView adView = getAdView();
        getTitleView().setText(nativeAd.getHeadline());
        adView.setHeadlineView(getTitleView());
        bindText(getSubTitleView(), nativeAd.getBody());
        adView.setBodyView(getSubTitleView());
        Button action = getCallActionButtonView();
        // A null call to action hides the button but keeps its space, and setText(null) leaves it
        // blank.
        action.setVisibility(nativeAd.getCallToAction() == null ? INVISIBLE : VISIBLE);
        action.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(action);
        AppCompatImageView icon = getIconView();
        if (nativeAd.getIcon() == null) {
            icon.setVisibility(GONE);
        } else {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            icon.setVisibility(VISIBLE);
        }
        adView.setIconView(icon);
        AppCompatRatingBar rating = getRatingView();
        if (nativeAd.getStarRating() == null) {
            rating.setVisibility(GONE);
        } else {
            rating.setRating(nativeAd.getStarRating().floatValue());
            rating.setVisibility(VISIBLE);
        }
        adView.setStarRatingView(rating);
        AppCompatTextView price = getPriceView();
        if (price != null) {
            bindText(price, nativeAd.getPrice());
            adView.setPriceView(price);
        }
        View ratePrice = getViewContainerRate_Price();
        if (ratePrice != null) {
            // Example: a rating of 4.5 with no price keeps the container visible; it is hidden
            // only when both are missing.
            boolean empty = nativeAd.getStarRating() == null && nativeAd.getPrice() == null;
            ratePrice.setVisibility(empty ? GONE : VISIBLE);
        }
        // Called last, after each asset view above is registered, so the ad is attached to a fully
        // set-up view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Null text hides the view with INVISIBLE, keeping its layout space, and leaves its old text
     * in place.
     */
    private static void bindText(AppCompatTextView view, String text) {
        if (text == null) {
            view.setVisibility(INVISIBLE);
        } else {
            view.setText(text);
            view.setVisibility(VISIBLE);
        }
    }
}

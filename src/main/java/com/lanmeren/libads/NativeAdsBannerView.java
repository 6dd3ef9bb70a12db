/*
 * Builds a native-ad banner view by inflating a layout into itself, checking that each required
 * child view exists, and keeping the needed ones in a binding held for the life of the view. The
 * constructor has to finish before any getter runs, since every getter reads from that binding.
 * The getters override the base view's accessors and return the bound views; the price and
 * rate/price container accessors return null for this layout. setNativeAd only adds a null check
 * before handing the ad to the base class.
 */
package com.lanmeren.libads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;


import adbinding.NativeAdBinding;
import adbinding.ShimmerBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Final banner variant of NativeAdsBaseView whose child views all come from the native_banner_view
 * layout.
 */
public final class NativeAdsBannerView extends NativeAdsBaseView {
    /**
     * Set only at the end of a successful constructor; any missing view throws first, so an
     * instance that exists always has a complete binding.
     */
    public final NativeAdBinding viewBinding;

    /**
     * Validates the inflated tree in a fixed order, and the first view found missing decides which
     * id appears in the NullPointerException.
     */
    public NativeAdsBannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this as parent but attachToRoot false lets the parent supply layout
        // params while leaving the attach step to addView on the next line.
        View inflate = LayoutInflater.from(context).inflate(R.layout.native_banner_view, this, false);
        addView(inflate);
        // Each required view is looked up in turn; the id of the first missing one goes into the error
        int missingId = R.id.ad_advertiser;
        // Advertiser, attribution and text-layout views are only checked for presence and are not
        // kept in the binding.
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.ad_advertiser)) != null) {
            missingId = R.id.ad_app_icon;
            AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ad_app_icon);
            if (imgIcon != null) {
                missingId = R.id.ad_attribution;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.ad_attribution)) != null) {
                    missingId = R.id.ad_body;
                    AppCompatTextView adBody = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_body);
                    if (adBody != null) {
                        missingId = R.id.ad_call_to_action;
                        Button btnCta = (Button) ViewBindings.findChildViewById(inflate, R.id.ad_call_to_action);
                        if (btnCta != null) {
                            missingId = R.id.ad_headline;
                            AppCompatTextView adHeadline = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_headline);
                            if (adHeadline != null) {
                                missingId = R.id.ad_options_view;
                                FrameLayout adOptionsView = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_options_view);
                                if (adOptionsView != null) {
                                    missingId = R.id.ad_stars;
                                    AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(inflate, R.id.ad_stars);
                                    if (ratingBar != null) {
                                        missingId = R.id.adTextLayout;
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.adTextLayout)) != null) {
                                            // The layout's root itself is used as the
                                            // NativeAdView, so this cast throws ClassCastException
                                            // if the root element is some other type.
                                            NativeAdView adView = (NativeAdView) inflate;
                                            missingId = R.id.rootNativeAd;
                                            ConstraintLayout rootNativeAd = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rootNativeAd);
                                            if (rootNativeAd != null) {
                                                missingId = R.id.shimmer;
                                                // The shimmer placeholder has its own copy of the ad
                                                // views, checked below against shimmerRoot rather
                                                // than the main tree.
                                                View shimmerRoot = ViewBindings.findChildViewById(inflate, R.id.shimmer);
                                                if (shimmerRoot != null) {
                                                    // Inside the shimmer subtree the nine checks run in
                                                    // order, and the first failing one records its id in
                                                    // an else branch before the throw after this chain.
                                                    if (((TextView) ViewBindings.findChildViewById(shimmerRoot, R.id.ad_advertiser)) != null) {
                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(shimmerRoot, R.id.ad_app_icon)) != null) {
                                                            if (((TextView) ViewBindings.findChildViewById(shimmerRoot, R.id.ad_attribution)) != null) {
                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(shimmerRoot, R.id.ad_body)) != null) {
                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(shimmerRoot, R.id.ad_call_to_action)) != null) {
                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(shimmerRoot, R.id.ad_headline)) != null) {
                                                                            if (((AppCompatRatingBar) ViewBindings.findChildViewById(shimmerRoot, R.id.ad_stars)) != null) {
                                                                                if (((LinearLayout) ViewBindings.findChildViewById(shimmerRoot, R.id.adTextLayout)) != null) {
                                                                                    // In the shimmer copy rootNativeAd is read as a
                                                                                    // LinearLayout, while in the main tree the same id
                                                                                    // is read as a ConstraintLayout.
                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(shimmerRoot, R.id.rootNativeAd)) != null) {
                                                                                        // shimmerRoot is cast to ShimmerFrameLayout, so the
                                                                                        // view with id shimmer must be of that type or the
                                                                                        // cast throws.
                                                                                        ShimmerBinding shimmerBinding = new ShimmerBinding((ShimmerFrameLayout) shimmerRoot);
                                                                                        int topId = R.id.top;
                                                                                        // R.id.top is checked last, after every shimmer
                                                                                        // check, so a tree missing both top and a shimmer
                                                                                        // child reports the shimmer child.
                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.top)) != null) {
                                                                                            // Only the views passed here stay reachable through
                                                                                            // the binding; the others checked above are not
                                                                                            // stored.
                                                                                            this.viewBinding = new NativeAdBinding(imgIcon, adBody, btnCta, adHeadline, adOptionsView, ratingBar, adView, rootNativeAd, shimmerBinding);
                                                                                            return;
                                                                                        }
                                                                                        // Uses topId rather than missingId because missingId
                                                                                        // still holds R.id.shimmer from the earlier step.
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(topId)));
                                                                                    } else {
                                                                                        // Each else branch sets missingId to the shimmer
                                                                                        // child that failed; the assignment is needed
                                                                                        // because missingId still reads R.id.shimmer when
                                                                                        // control reaches these branches.
                                                                                        missingId = R.id.rootNativeAd;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.adTextLayout;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.ad_stars;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.ad_headline;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.ad_call_to_action;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.ad_body;
                                                                }
                                                            } else {
                                                                missingId = R.id.ad_attribution;
                                                            }
                                                        } else {
                                                            missingId = R.id.ad_app_icon;
                                                        }
                                                    } else {
                                                        missingId = R.id.ad_advertiser;
                                                    }
                                                    // The name is resolved through shimmerRoot's
                                                    // resources and names the first shimmer child that
                                                    // failed; for example, a missing ad_body in the
                                                    // shimmer leaves missingId at R.id.ad_body.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(shimmerRoot.getResources().getResourceName(missingId)));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a main-tree view is null; for example, if ad_body is absent, missingId was
        // set to R.id.ad_body just before its lookup, so the message ends with a name of the form
        // package:id/ad_body.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setNativeAd(NativeAd adSlot) {
        // Throws on a null ad before the base class sees it; otherwise this does no more than the
        // inherited method.
        Intrinsics.checkNotNullParameter(adSlot, "nativeAd");
        super.setNativeAd(adSlot);
    }

    @Override
    public final AppCompatImageView getIconView() {
        // The Kotlin intrinsic throws if the bound icon is null, which the constructor checks
        // already prevent.
        AppCompatImageView appCompatImageView = this.viewBinding.adAppIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mViewBinding.adAppIcon");
        return appCompatImageView;
    }

    @Override
    public final NativeAdView getAdView() {
        // Returns the inflated root, the same object added to this view in the constructor.
        NativeAdView nativeAdView = this.viewBinding.adView;
        Intrinsics.checkNotNullExpressionValue(nativeAdView, "mViewBinding.adView");
        return nativeAdView;
    }

    @Override
    public final Button getCallActionButtonView() {
        // Bound from the main tree's ad_call_to_action, which is read as a Button there but as an
        // AppCompatTextView in the shimmer copy.
        Button button = this.viewBinding.adCallToAction;
        Intrinsics.checkNotNullExpressionValue(button, "mViewBinding.adCallToAction");
        return button;
    }

    @Override
    public final AppCompatTextView getPriceView() {
        // The banner layout binds no price view, so callers of this accessor always receive null
        // here.
        return null;
    }

    @Override
    public final AppCompatRatingBar getRatingView() {
        // Returns the main-tree rating bar, not the one in the shimmer placeholder.
        AppCompatRatingBar appCompatRatingBar = this.viewBinding.adStars;
        Intrinsics.checkNotNullExpressionValue(appCompatRatingBar, "mViewBinding.adStars");
        return appCompatRatingBar;
    }

    @Override
    public final ConstraintLayout getRootAds() {
        // The ConstraintLayout found under id rootNativeAd inside the inflated root, not the root
        // NativeAdView itself.
        ConstraintLayout constraintLayout = this.viewBinding.rootNativeAd;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "mViewBinding.rootNativeAd");
        return constraintLayout;
    }

    @Override
    public final ShimmerFrameLayout getShimerView() {
        // Reads through the nested ShimmerBinding, whose shimmerView is the frame that was cast
        // and wrapped in the constructor.
        ShimmerFrameLayout shimmerFrameLayout = this.viewBinding.shimmer.shimmerView;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "mViewBinding.shimmer.shimmerView");
        return shimmerFrameLayout;
    }

    @Override
    public final AppCompatTextView getSubTitleView() {
        // The body text from the ad_body id serves as the subtitle for this variant.
        AppCompatTextView appCompatTextView = this.viewBinding.adBody;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mViewBinding.adBody");
        return appCompatTextView;
    }

    @Override
    public final AppCompatTextView getTitleView() {
        // The headline from the ad_headline id serves as the title for this variant.
        AppCompatTextView appCompatTextView = this.viewBinding.adHeadline;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mViewBinding.adHeadline");
        return appCompatTextView;
    }

    @Override
    public final View getViewContainerRate_Price() {
        // No rate/price container is bound in this layout, so this always returns null.
        return null;
    }

}

/*
 * Holds the views of one native ad layout as final fields, set once by the constructor, so code
 * that fills in an ad can reach its headline, body, icon, rating, call-to-action and options frame
 * without looking them up by id.
 */
package adbinding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The views of R.layout.native_banner_view that NativeAdsBannerView hands out.
 */
public final class NativeAdBinding {
    public final AppCompatImageView adAppIcon;
    public final AppCompatTextView adBody;
    public final Button adCallToAction;
    public final AppCompatTextView adHeadline;
    public final FrameLayout adOptionsView;
    public final AppCompatRatingBar adStars;
    public final NativeAdView adView;
    public final ConstraintLayout rootNativeAd;
    /**
     * A nested binding rather than a view, so callers reach the placeholder through
     * shimmer.shimmerView.
     */
    public final ShimmerBinding shimmer;

    /**
     * Each argument is stored as given with no null check, so a null passed here stays null in its
     * field.
     */
    public NativeAdBinding(AppCompatImageView adAppIcon, AppCompatTextView adBody, Button adCallToAction,
                           AppCompatTextView adHeadline, FrameLayout adOptionsView, AppCompatRatingBar adStars,
                           NativeAdView adView, ConstraintLayout rootNativeAd, ShimmerBinding shimmer) {
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adOptionsView = adOptionsView;
        this.adStars = adStars;
        this.adView = adView;
        this.rootNativeAd = rootNativeAd;
        this.shimmer = shimmer;
    }
}

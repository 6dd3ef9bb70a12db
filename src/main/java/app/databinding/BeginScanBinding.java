/*
 * Declares the binding contract for the begin-scan screen. It holds final references to a back
 * button, three LottieAnimationViews, a native ad view and four text views, plus a
 * BeginScanViewModel that subclasses set through setViewModel. The super call reserves 1 observed
 * local field, so a subclass can register one LiveData or observable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanViewModel;
import com.lanmeren.libads.NativeAdsLargeView;

public abstract class BeginScanBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final LottieAnimationView startAnimation;
    @NonNull
    public final LottieAnimationView lottieLoading;
    @NonNull
    public final LottieAnimationView doneAnimation;
    @NonNull
    public final NativeAdsLargeView nativeAds;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tvScanningPath;
    @NonNull
    public final TextView countText;

    /**
     * No getter exposes this field, so only subclasses and classes in this package read it.
     */
    protected BeginScanViewModel viewModel;

    /**
     * Several fields take differently named arguments: progressAnimation goes to lottieLoading,
     * adView to nativeAds and statusText to tvScanningPath. Subclasses must keep this argument
     * order.
     */
    public BeginScanBinding(Object _bindingComponent, View _root, ImageButton backButton, LottieAnimationView startAnimation, LottieAnimationView progressAnimation, LottieAnimationView doneAnimation, NativeAdsLargeView adView, TextView titleText, TextView subtitleText, TextView statusText, TextView countText) {
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.startAnimation = startAnimation;
        this.lottieLoading = progressAnimation;
        this.doneAnimation = doneAnimation;
        this.nativeAds = adView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvScanningPath = statusText;
        this.countText = countText;
    }

    public abstract void setViewModel(@Nullable BeginScanViewModel viewModel);
}

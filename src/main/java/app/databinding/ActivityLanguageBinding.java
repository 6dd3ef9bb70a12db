/*
 * Holds the views of the language-selection screen for subclasses that map them from a layout: a
 * next button, a loading animation, a native ad view and the language list, each stored once in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmeren.libads.NativeAdsLargeView;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LottieAnimationView loadingWaitAds;

  @NonNull
  public final NativeAdsLargeView nativeAdsLanguage;

  @NonNull
  public final RecyclerView rvLanguage;
  public ActivityLanguageBinding(Object bindingComponent, View root_, TextView tvBtnNext,
      LottieAnimationView lottieView, NativeAdsLargeView nativeAdsView,
      RecyclerView recyclerLanguage) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields, so it registers
    // no change listeners.
    super(bindingComponent, root_, 0);
    this.btnNext = tvBtnNext;
    this.loadingWaitAds = lottieView;
    this.nativeAdsLanguage = nativeAdsView;
    this.rvLanguage = recyclerLanguage;
  }
}

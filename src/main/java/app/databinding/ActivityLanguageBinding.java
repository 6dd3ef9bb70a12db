package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmeren.libads.NativeAdsLargeView;

/**
 * Base for the language screen. It has no view model, which is why 0 goes to the parent
 * constructor.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final NativeAdsLargeView nativeAdsView;

  @NonNull
  public final RecyclerView recyclerLanguage;
  /**
   * Views are stored as given. The subclass supplies them from its binding array.
   */
  public ActivityLanguageBinding(Object bindingComponent, View root_, TextView tvBtnNext,
      LottieAnimationView lottieView, NativeAdsLargeView nativeAdsView,
      RecyclerView recyclerLanguage) {
    super(root_, 0, bindingComponent);
    this.tvBtnNext = tvBtnNext;
    this.lottieView = lottieView;
    this.nativeAdsView = nativeAdsView;
    this.recyclerLanguage = recyclerLanguage;
  }
}

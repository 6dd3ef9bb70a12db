/*
 * Binds the language fragment layout into the fields that ActivityLanguageBinding declares. The
 * constructor maps seven slots by ID and passes the next button, loading animation, native ad view
 * and language list to the superclass. It checks the type of the fake toolbar and the language
 * title, then registers on the root and queues a rebind that only clears dirtyFlags. No variables
 * or observed fields exist, so setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.lanmeren.libads.NativeAdsLargeView;

public final class LanguageFragmentBinding extends ActivityLanguageBinding {
  public long dirtyFlags = -1;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slot order here differs from the superclass argument order: btnNext is in slot 3,
    // loadingWaitAds in 4, rvLanguage in 5 and nativeAdsLanguage in 6.
    viewIdMap.put(R.id.toolbarFake, 1);
    viewIdMap.put(R.id.tvLanguage, 2);
    viewIdMap.put(R.id.btnNext, 3);
    viewIdMap.put(R.id.loadingWaitAds, 4);
    viewIdMap.put(R.id.rvLanguage, 5);
    viewIdMap.put(R.id.nativeAdsLanguage, 6);
  }

  public LanguageFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private LanguageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the ActivityLanguageBinding constructor order (button, animation, ad view,
    // list), not slot order, which is why bindings[6] comes before bindings[5].
    super(bindingComponent, root,
        (android.widget.TextView) bindings[3],
        (com.airbnb.lottie.LottieAnimationView) bindings[4],
        (com.lanmeren.libads.NativeAdsLargeView) bindings[6],
        (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    // Views without a field of their own, only checked for their type
    ConstraintLayout toolbarFake = (ConstraintLayout) bindings[1];
    TextView tvLanguage = (TextView) bindings[2];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}

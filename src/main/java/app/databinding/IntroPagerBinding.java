/*
 * Binds the intro screen: a pager with a tab indicator, a switch text and a native ad view, all
 * found by ID through viewIdMap. The constructor passes the four views to TabsBinding, registers
 * itself on the root and queues a rebind. executeBindings only clears dirtyFlags, because there
 * are no variables or observed fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.google.android.material.tabs.TabLayout;
import com.lanmeren.libads.NativeAdsLargeView;

public final class IntroPagerBinding extends TabsBinding {
  public long dirtyFlags = -1;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // These slot numbers decide the indices the constructor reads: pager is bindings[1], tvSwitch
    // is bindings[2], indicator is bindings[3] and nativeIntro is bindings[4].
    viewIdMap.put(R.id.pager, 1);
    viewIdMap.put(R.id.tvSwitch, 2);
    viewIdMap.put(R.id.indicator, 3);
    viewIdMap.put(R.id.nativeIntro, 4);
  }

  public IntroPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private IntroPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (TabLayout) bindings[3],
        (NativeAdsLargeView) bindings[4],
        (ViewPager2) bindings[1],
        (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers under R.id.dataBinding so the binding can be fetched back from the root view.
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

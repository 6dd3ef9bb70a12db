/*
 * Binds the delete-success layout, which has no variables and no observed data. The constructor
 * maps seven views into slots, hands four of them to the base class, marks the binding dirty and
 * schedules a rebind. executeBindings only clears the flags, so rebinding changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lanmeren.libads.NativeAdsBannerView;

public final class DeleteSuccessBindingImpl extends DeleteSuccessBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 0 is left out of this map; the constructor casts it to the root ConstraintLayout.
        viewsWithIds.put(R.id.toolbarFake, 1);
        sViewsWithIds.put(R.id.imageHome, 2);
        sViewsWithIds.put(R.id.imageDeleteSuccess, 3);
        sViewsWithIds.put(R.id.textDeleted, 4);
        sViewsWithIds.put(R.id.nativeDeleteSuccess, 5);
        sViewsWithIds.put(R.id.textOk, 6);
    }

    public DeleteSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array length, one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DeleteSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter order, not slot order: slots 2, 0, 5 and 6.
        // Reordering the casts would put views in the wrong fields or throw ClassCastException.
        super(bindingComponent, root
            , (ImageButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (NativeAdsBannerView) bindings[5]
            , (TextView) bindings[6]
            );
        LottieAnimationView successAnimation = (LottieAnimationView) bindings[3];
        TextView deletedText = (TextView) bindings[4];
        AppBarLayout toolbar = (AppBarLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Initial dirty value 0x1 keeps hasPendingBindings() true until the first
                // executeBindings().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flags is what makes hasPendingBindings()
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}

/*
 * Binding for a success result screen. It finds its views by id and passes the button, toolbar
 * image, root layout, native ad view and total size text to ResultAdsBaseBinding. Its dirty flag
 * only records whether the initial rebind or an invalidateAll rebind has run, since nothing is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.lanmeren.libads.NativeAdsBannerView;

/**
 * A success screen binding with no expressions. executeBindings only clears the flag, and onFieldChange always
 * returns false.
 */
public final class RecoveredSuccessBinding extends ResultAdsBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps eight untagged ids to slots 1 to 8, so mapBindings needs 9 slots; slot 0 is the
        // tagged root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarFake, 1);
        sViewsWithIds.put(R.id.imgToolBar, 2);
        sViewsWithIds.put(R.id.imageRecoveredSuccess, 3);
        sViewsWithIds.put(R.id.guideLineBottom, 4);
        sViewsWithIds.put(R.id.tvState, 5);
        sViewsWithIds.put(R.id.textRecoveredTotalSize, 6);
        sViewsWithIds.put(R.id.nativeAdsRecoverySuccess, 7);
        sViewsWithIds.put(R.id.btnOk, 8);
    }

    public long dirtyFlags = -1L;

    public RecoveredSuccessBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Map the layout's views once and hand them on
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds));
    }

    private RecoveredSuccessBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots 1, 3, 4 and 5 are looked up but not kept as fields; the others go to the base
        // class in its parameter order.
        super(_bindingComponent, _root, (TextView) bindings[8], (ImageButton) bindings[2], (ConstraintLayout) bindings[0], (NativeAdsBannerView) bindings[7], (TextView) bindings[6]);
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
        // Bit 0 is the only flag this binding uses, both here and in invalidateAll.
        this.dirtyFlags = 1L;
    }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between a requested rebind and the executeBindings that clears the flag.
            if(this.dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localObj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }
}

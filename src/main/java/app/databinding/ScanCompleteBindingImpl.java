/*
 * Finds the scan-complete screen's views once by id and binds no values, so it has no variables
 * and observes no fields. The single dirty bit only records that a rebind is pending, from
 * construction or invalidateAll until executeBindings clears it. Callers fill the views through
 * the fields of the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.lanmeren.libads.NativeAdsLargeView;

public final class ScanCompleteBindingImpl extends ScanCompleteBinding {

    /**
     * Slots 1 to 6 come from these ids; only slots 3 to 6 are passed to the base class, and slot 0
     * is the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.imageScanSuccess, 1);
        ids.put(R.id.tvComplete, 2);
        ids.put(R.id.tvCountFile, 3);
        ids.put(R.id.tvHasFound, 4);
        ids.put(R.id.nativeAdsComplete, 5);
        ids.put(R.id.btnOpen, 6);
    }

    public ScanCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ScanCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[6], (NativeAdsLargeView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 only marks a pending rebind; no value depends on it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object var, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding declares no variables, so every id is rejected.
        return false;
    }
}

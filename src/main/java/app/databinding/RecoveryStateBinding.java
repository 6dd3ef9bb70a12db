/*
 * Binding for a recovery result screen with no bound values. It finds six views by id beside the
 * tagged root layout and passes the button, toolbar image, root layout and total size text to
 * ResultBaseBinding. The dirty flag only records that a rebind was requested, and executeBindings
 * just clears it.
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

public final class RecoveryStateBinding extends ResultBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 6, so mapBindings is given 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarFake, 1);
        sViewsWithIds.put(R.id.imgToolBar, 2);
        sViewsWithIds.put(R.id.imgState, 3);
        sViewsWithIds.put(R.id.tvState, 4);
        sViewsWithIds.put(R.id.textRecoveredTotalSize, 5);
        sViewsWithIds.put(R.id.btnOk, 6);
    }

    public long dirtyFlags = -1L;

    public RecoveryStateBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Map the layout's views once and hand them on
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, null, sViewsWithIds));
    }

    private RecoveryStateBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots 1, 3 and 4 are found but not stored; slot 0 is the root layout.
        super(_bindingComponent, _root, (TextView) bindings[6], (ImageButton) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
        // Bit 0 stands for a full rebind, both here and in invalidateAll.
        this.dirtyFlags = 1L;
    }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so only the flag is reset.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localObj, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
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
        return false;
    }
}

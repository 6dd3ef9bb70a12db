/*
 * Concrete binding for a list screen with a RecyclerView and an empty text view, and with no bound
 * expressions or variables. The constructor finds both views by id, hands them to the base class
 * and queues one rebind. executeBindings only clears the dirty flags, so a rebind never changes
 * any view.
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

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

public final class RecoveredListBinding extends RecyclerBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root layout, so these start
        // at 1 and mapBindings is given 3 slots for a highest index of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerRecovered, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
    }

    public long dirtyFlags = -1L;

    public RecoveredListBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Map the layout's views once and hand them on
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private RecoveredListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding can find it.
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
        // Bit 1 marks a full rebind, matching invalidateAll; hasPendingBindings stays true until
        // the first executeBindings clears it.
        this.dirtyFlags = 2L;
    }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flag is what ends the pending state.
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
        return false;
    }

    /**
     * Empty override, because there is nothing to bind.
     */
    @Override
    public final void bind() {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, since this layout declares no variables.
        return false;
    }
}

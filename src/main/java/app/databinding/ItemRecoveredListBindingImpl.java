/*
 * Concrete binding for the recovered-file row that only locates views. The constructor maps the
 * layout into six slots and hands them to ItemRecoveredListBinding. executeBindings just clears
 * the single first-bind bit, because nothing is bound from data. The dirty flag makes
 * hasPendingBindings report true until that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

public final class ItemRecoveredListBindingImpl extends ItemRecoveredListBinding {
    /**
     * Maps ids to slots for every child the base class keeps. For example, R.id.textFileSize goes
     * to slot 5, which becomes fileSizeView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public ItemRecoveredListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots, indices 0 to 5. Slot 0 is the root container, found by tag.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ItemRecoveredListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CheckBox) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        // The container's tag is cleared once it has been located.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 is the only flag this binding uses, and it marks the first pass as pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.checkboxSelect, 1);
        sViewsWithIds.put(R.id.imageFileType, 2);
        sViewsWithIds.put(R.id.textFileName, 3);
        sViewsWithIds.put(R.id.textRestoredAt, 4);
        sViewsWithIds.put(R.id.textFileSize, 5);
    }

    @Override
    public final void executeBindings() {
        // No values are bound, so a pass only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so nothing ever reports a change.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the first-bind bit; the following pass again does nothing but clear it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding accepts no variables: every id returns false.
        return false;
    }
}

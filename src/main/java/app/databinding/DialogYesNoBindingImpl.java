/*
 * Concrete binding for the yes/no dialog layout that only maps views. It has no variables and
 * observes nothing, so executeBindings just clears the pending flag. The constructor maps four
 * slots, passes the no and yes views to the base class and schedules one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

public final class DialogYesNoBindingImpl extends DialogYesNoBinding {

    /**
     * Slots 1 to 3 come from view ids, and slot 0, the root, comes from its binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.tvYes, 2);
        viewIdMap.put(R.id.tvNo, 3);
    }

    public long dirtyFlags = -1L;

    public DialogYesNoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DialogYesNoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(
                bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[2]);
        @NonNull final TextView tvTitle = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 only makes hasPendingBindings report true until the first executeBindings clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        // Every variable id is rejected, since this binding has no variable to set.
        return false;
    }
}

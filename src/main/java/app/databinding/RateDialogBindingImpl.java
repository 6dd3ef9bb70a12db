/*
 * Holds the rating dialog's views, found once by id, and binds no values: it accepts no variables,
 * observes no fields, and its executeBindings only clears the dirty flag. The flag lets
 * hasPendingBindings report true from construction or invalidateAll until the next rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.customview.RecoveryButton;

public final class RateDialogBindingImpl extends RatingDialogBinding {

    /**
     * Slots 1 to 6 all come from these ids; slot 0 is the root layout, the only view whose tag is
     * cleared.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.imgRate, 1);
        ids.put(R.id.tvTitle, 2);
        ids.put(R.id.tvSubTitle, 3);
        ids.put(R.id.ratingBar, 4);
        ids.put(R.id.btnRate, 5);
        ids.put(R.id.tvExit, 6);
    }

    public RateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecoveryButton) bindings[5], (ImageView) bindings[1], (RatingBar) bindings[4],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 is the only dirty bit; it just marks a rebind as pending.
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
            // True from construction or invalidateAll until the next executeBindings.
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

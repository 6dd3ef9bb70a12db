/*
 * Concrete file-row binding that only maps views. The root becomes rootLayout, and views found by
 * id fill the checkbox and text slots. executeBindings just clears its single dirty bit, because
 * nothing is bound or observed.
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

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

public final class FileItemBindingImpl extends FileItemBinding {

    /**
     * Slots 1 to 5 come from ids. Slot 0, the root, comes from its binding tag, which is why only
     * rootLayout has its tag cleared.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.checkboxSelect, 1);
        viewIdMap.put(R.id.imageFileType, 2);
        viewIdMap.put(R.id.textFileName, 3);
        viewIdMap.put(R.id.textRestoredAt, 4);
        viewIdMap.put(R.id.textFileSize, 5);
    }

    public long dirtyFlags = -1L;

    public FileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // textFileSize at slot 5 is passed as fileSizeText and textRestoredAt at slot 4 as
        // restoredAtText. This follows the base class parameter order rather than the slot order.
        super(
                bindingComponent, root,
                (CheckBox) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        @NonNull final ImageView imageFileType = (ImageView) bindings[2];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 only keeps hasPendingBindings true until the first pass.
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
        // No variable id is accepted, since this binding declares none.
        return false;
    }
}

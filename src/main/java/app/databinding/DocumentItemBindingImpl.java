/*
 * Binds one document row: it finds the row's views once, holds the current MediaDocument, and
 * copies its file name and date into two text views. setDocument and invalidateAll only set dirty
 * bits under the instance lock and call requestRebind. The data binding runtime later calls
 * executeBindings, which takes and clears the bits and writes the views only when one of them is
 * set. The check box, icon and size views are exposed to callers, but no value is bound to them
 * here.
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

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaDocument;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DocumentItemBindingImpl extends DocumentItemBaseBinding {

    /**
     * Maps layout ids to slots in the array built by mapBindings: checkBox to 3, imgDocument to 4,
     * tvSizeDocument to 5. Slot 0 is the root, and slots 1 and 2 are the two text views found by
     * their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the document changed and 0x2 means a full rebind; the constructor replaces the
     * initial -1 with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.checkBox, 3);
        ids.put(R.id.imgDocument, 4);
        ids.put(R.id.tvSizeDocument, 5);
    }

    public DocumentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DocumentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[3], (ImageView) bindings[4], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        tvDate.setTag(null);
        tvNamefile.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starting with the full-rebind bit makes the first executeBindings fill both text
            // views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setDocument(@Nullable MediaDocument doc) {
        document = doc;
        synchronized(this) {
            // Only the document bit is set; the text views change on the next executeBindings, not
            // here.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.document);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object var, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaDocument document = this.document;
        String fileName = null;
        String date = null;

        // Mask 3 covers both the document bit and the full-rebind bit. A null document leaves both
        // strings null, so the previous row's text is replaced by empty text.
        if ((dirtyFlags & 3) != 0 && document != null) {
            fileName = document.getFileName();
            date = document.getDate();
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(tvDate, date);
            TextViewBindingAdapter.setText(tvNamefile, fileName);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the document variable is accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.document == variableId) {
            setDocument((MediaDocument) variable);
            return true;
        }
        return false;
    }
}

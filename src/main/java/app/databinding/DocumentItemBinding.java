/*
 * Concrete binding for a document row that writes a MediaDocument's file name and date into two
 * text views. setDocument stores the document, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and copies the two values. Nothing is
 * observed, so changes made inside the same document object only show after setDocument or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public final class DocumentItemBinding extends DocumentBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 are untagged views found by id and slots 0 to 2 come from layout tags, so
        // mapBindings needs 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDocument, 3);
        sViewsWithIds.put(R.id.tvSizeDocument, 4);
    }

    public long dirtyFlags = -1L;

    public DocumentItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Map the layout's views once and hand them on
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private DocumentItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Passes image 3, date 2, file name 1 and size 4 in the base constructor's order.
        super(_bindingComponent, _root, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.date.setTag(null);
        this.fileName.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
        // Bit 1 is the full rebind, so the first pass runs even before a document is set.
        this.dirtyFlags = 2L;
    }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags = 0L;
        java.lang.String mediaDocumentFileName = null;
        java.lang.String mediaDocumentDate = null;
        synchronized(this) {
        _dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
        // With a null document both strings stay null and are still written, which blanks the name
        // and date.
        MediaDocument mediaDocument = this.document;

        // bit 0: document changed, bit 1: full rebind
        if (((_dirtyFlags & 3L) != 0L) && (mediaDocument != null)) {

            // read mediaDocument.getFileName()
            mediaDocumentFileName = mediaDocument.getFileName();
            // read mediaDocument.getDate()
            mediaDocumentDate = mediaDocument.getDate();
        }

        // The size text view is not written here; only the date and name follow the document.
        if ((_dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.date, mediaDocumentDate);
            TextViewBindingAdapter.setText(this.fileName, mediaDocumentFileName);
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
        // Returns false because this binding registers no observables.
        return false;
    }

    @Override
    public final void setDocument(@Nullable MediaDocument Document) {
        this.document = Document;
        synchronized(this) {
        // ORs in bit 0 so that a pending full rebind is kept.
        this.dirtyFlags |= 1L;
    }

        this.notifyPropertyChanged(BR.document);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with the full-rebind bit, which alone makes executeBindings
            // rewrite both texts.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.document == variableId) {
            setDocument((MediaDocument) variable);
            return true;
        }
        return false;
    }
}

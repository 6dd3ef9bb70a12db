/*
 * Binds the document list screen: it finds the toolbar, select-all controls, list and banner
 * views, holds a DocumentListViewModel, and attaches one click listener to the folder title. That
 * listener sends taps to the view model's recoverList. Setting the view model only records a dirty
 * bit and requests a rebind. executeBindings installs the listener only when the full-rebind bit
 * is set, which happens on the first pass and after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document.DocumentListViewModel;

import callback.ClickDispatcher;

public final class DocumentListBindingImpl extends DocumentListBaseBinding implements ClickDispatcher.ClickHandler {

    /**
     * Id-to-slot table for mapBindings; slot 1 is a view found by its layout tag and slots 2 to 9
     * come from these ids. Slots 2, 5 and 7 are found but not passed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with this binding as its handler and source id 1, then reused
     * by every rebind.
     */
    @Nullable
    public final ClickDispatcher clickListener;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.toolBarFake, 2);
        ids.put(R.id.btnBack, 3);
        ids.put(R.id.tvNameFolder, 4);
        ids.put(R.id.viewSelectAll, 5);
        ids.put(R.id.checkboxSelectAll, 6);
        ids.put(R.id.textSelectAll, 7);
        ids.put(R.id.reDocumentList, 8);
        ids.put(R.id.frameBanner, 9);
    }

    public DocumentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DocumentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[3], (CheckBox) bindings[6], (FrameLayout) bindings[9],
                (RecyclerView) bindings[8], (TextView) bindings[4], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvFolder.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickDispatcher(this, 1);
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable DocumentListViewModel vm) {
        viewModel = vm;
        synchronized(this) {
            // The view model bit is recorded, but executeBindings does not act on it, because no
            // displayed value depends on the view model; onClick reads the field directly.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // Only the full-rebind bit attaches the listener again, so setting a view model alone (bit
        // 0x1) changes nothing on screen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvFolder.setOnClickListener(clickListener);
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
    public final void onClick(int sourceId) {
        // The field is read at click time, so the newest view model gets the call, and a click
        // before setViewModel is dropped.
        DocumentListViewModel viewModel = this.viewModel;
        boolean hasDirtySource = (viewModel != null);
        if (hasDirtySource) {
            viewModel.recoverList();
        }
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
        // Only the viewModel variable is accepted; other ids return false, and a value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DocumentListViewModel) variable);
            return true;
        }
        return false;
    }
}

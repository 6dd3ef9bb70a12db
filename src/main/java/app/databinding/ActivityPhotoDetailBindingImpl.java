/*
 * Turns the PhotoDetailViewModel's UI state LiveData into four bound views: the name, size and
 * date texts and the recover button's visibility. A dirtyFlags mask guarded by synchronized(this)
 * records what changed. setVm and onFieldChange add bits to it, and invalidateAll resets it to the
 * initial-bind bit. executeBindings takes and clears the mask, then rebinds all four views when
 * any of the three bits is set. The LiveData is registered again on every pass, so a swapped view
 * model is observed in place of the old one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail.PhotoDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ads.BindingAdapters;

/**
 * Binds the photo detail screen to the view model's UI state: the photo's name, size and date,
 * and the recover button, shown only when the state asks for it.
 */
public final class ActivityPhotoDetailBindingImpl extends ActivityPhotoDetailBinding {
    /**
     * Maps layout ids to slots in the array mapBindings fills; for example ibClose goes to slot 6,
     * which the private constructor casts to ImageButton.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: ui state changed, bit 1: vm changed, bit 2: initial bind
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 4 are the bound views; the others come by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarFake, 5);
        sViewsWithIds.put(R.id.ibClose, 6);
        sViewsWithIds.put(R.id.imageViewPhotoDetail, 7);
    }

    public ActivityPhotoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slot 0 is the root ConstraintLayout, slots 1 to 4
        // are the bound views, and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPhotoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base fields in this order: 6 close button, 7 photo, 4 recover button, 1
        // name, 2 size, 3 date; a wrong slot here throws ClassCastException or binds the wrong
        // view.
        super(bindingComponent, root, (ImageButton) bindings[6], (ImageView) bindings[7], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Only cast, not kept.
        AppBarLayout toolBar = (AppBarLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags mapBindings matched these views by, so they are not left on the
        // views.
        this.tvPhotoName.setTag(null);
        this.tvPhotoSize.setTag(null);
        this.tvLastModified.setTag(null);
        this.btnRecoveredFiles.setTag(null);
        // Stores this binding on the root view so that a later binding lookup on the root finds
        // it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits collapse into the initial-bind bit,
            // which still passes the & 7 test in executeBindings.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((PhotoDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setVm(@Nullable PhotoDetailViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            // notifyPropertyChanged then tells this binding's observers that vm changed, and
            // requestRebind schedules executeBindings.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the mask under the lock keeps any bit set during the rebind for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhotoDetailViewModel viewModel = this.vm;
        // For example, after setVm the mask is 2, and 2 & 7 is nonzero, so the views rebind; a
        // mask of 0 skips the pass.
        if ((dirtyFlags & 7) != 0) {
            String name = null;
            String size = null;
            String lastModified = null;
            boolean recoverButtonVisible = false;
            LiveData<PhotoDetailViewModel.UiState> uiState = viewModel != null ? viewModel.getUiState() : null;
            // Called even with null, so an earlier view model's LiveData stops being observed;
            // later value changes arrive in onFieldChange as local field 0.
            updateLiveDataRegistration(0, uiState);
            PhotoDetailViewModel.UiState state = uiState != null ? uiState.getValue() : null;
            // Without a state yet the texts are empty and the recover button is hidden.
            if (state != null) {
                name = state.getPhotoName();
                size = state.getPhotoSize();
                lastModified = state.getPhotoLastModified();
                recoverButtonVisible = state.getRecoverButtonVisible();
            }
            TextViewBindingAdapter.setText(this.tvPhotoName, name);
            TextViewBindingAdapter.setText(this.tvPhotoSize, size);
            TextViewBindingAdapter.setText(this.tvLastModified, lastModified);
            // setVisible maps false to GONE, so the hidden button takes no layout space.
            BindingAdapters.setVisible(this.btnRecoveredFiles, recoverButtonVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the mask.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UI state LiveData; field id 0 means its value changed.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Returning true makes the framework request a rebind for the bit just set.
        return true;
    }
}

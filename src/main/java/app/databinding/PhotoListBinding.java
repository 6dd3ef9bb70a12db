/*
 * Binds the photo-list screen to PhotoListViewModel. The recycler view's visibility flag follows
 * whether the UI state holds at least one photo. The recover button's clicks go through a
 * ClickDispatcher into onClick, which calls recoverList on the current model. setViewModel and
 * LiveData updates set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock, re-reads the photo list, and attaches the click listener only on the
 * first or a fully invalidated pass.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BindingAdapters;
import callback.ClickDispatcher;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo.PhotoListViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;

import java.util.List;

public final class PhotoListBinding extends ToolbarBaseBinding implements ClickDispatcher.ClickHandler {
    /**
     * Maps the ids of views without binding expressions to slots. For example, R.id.frameBanner
     * goes to slot 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: ui state changed, bit 1: view model changed, bit 2: initial bind
    public long dirtyFlags;
    /**
     * Created once with id 1. onClick does not look at the id, because this is the only
     * dispatcher.
     */
    @Nullable
    public final ClickDispatcher clickListener;

    public PhotoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 10 slots, indices 0 to 9, which the private constructor passes to
        // ToolbarBaseBinding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private PhotoListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageButton) bindings[4], (CheckBox) bindings[7], (FrameLayout) bindings[9], (RecyclerView) bindings[2], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root, recyclerView and recoverButton carry binding expressions and were found by
        // tag, so those tags are cleared.
        this.recyclerView.setTag(null);
        this.recoverButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The dispatcher is built before the rebind below, so the first pass can attach it.
        this.clickListener = new ClickDispatcher(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolBarFake, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.tvNameFolder, 5);
        sViewsWithIds.put(R.id.viewSelectAll, 6);
        sViewsWithIds.put(R.id.checkboxSelectAll, 7);
        sViewsWithIds.put(R.id.textSelectAll, 8);
        sViewsWithIds.put(R.id.frameBanner, 9);
    }

    @Override
    public final void onClick(int sourceId) {
        // The model is read at click time, so a click goes to whichever model is current. With
        // none set, the click is dropped.
        PhotoListViewModel photoListViewModel = this.viewModel;
        if (photoListViewModel != null) {
            photoListViewModel.recoverList();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean hasPhotos = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets an update during binding set a new bit and schedule
            // another pass.
            this.dirtyFlags = 0;
        }
        PhotoListViewModel photoListViewModel = this.viewModel;
        // Mask 7 joins the UI-state, model and first-bind bits.
        if ((dirtyFlags & 7) != 0) {
            List<MediaStoreImage> photos = null;
            LiveData<PhotoListViewModel.UIState> uiState = photoListViewModel != null ? photoListViewModel.getUiState() : null;
            // Observing on slot 0 makes LiveData updates call onFieldChange with id 0. A null
            // LiveData drops any earlier registration.
            updateLiveDataRegistration(0, uiState);
            PhotoListViewModel.UIState state = uiState != null ? uiState.getValue() : null;
            if (state != null) {
                photos = state.getPhotos();
            }
            // A null model, LiveData, state or list counts as size 0, so hasPhotos stays false.
            // Example: three photos give 3 > 0, so setVisible receives true; an empty list gives
            // false.
            if ((photos != null ? photos.size() : 0) > 0) {
                hasPhotos = true;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setVisible(this.recyclerView, hasPhotos);
        }
        if ((dirtyFlags & 4) != 0) {
            // Bit 4 is set only by the constructor and invalidateAll, and the dispatcher never
            // changes. The listener is therefore attached once per full rebind.
            this.recoverButton.setOnClickListener(this.clickListener);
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
        // Only slot 0 is observed; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelUiState((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelUiState(LiveData<PhotoListViewModel.UIState> liveData, int fieldId) {
        // A LiveData value change arrives with field id 0 and sets bit 0 for the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable PhotoListViewModel photoListViewModel) {
        // The model is stored before bit 1 is set, so the next pass reads it.
        // notifyPropertyChanged tells this binding's listeners that viewModel changed.
        this.viewModel = photoListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies inside mask 7 and is also the listener bit, so one assignment rebinds
            // everything.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is accepted. Other ids return false, and a value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PhotoListViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Binds the recovering-status layout to a RecoveringViewModel and drives only the progress
 * indicator. setViewModel sets dirty bit 0x2, a uiState LiveData change sets 0x1 through
 * onFieldChange, and the constructor and invalidateAll set 0x4. executeBindings takes and clears
 * the bits under the lock, re-registers uiState as local field 0, and copies the current state's
 * progressPercent into the indicator. The base class holds statusText, but this class never writes
 * to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class RecoveringStatusBindingImpl extends RecoveringStatusBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slots 0 and 1 are not listed; the constructor casts them to the root layout and the
        // progress indicator and clears their tags. Slot 3 is listed and becomes statusText.
        viewsWithIds.put(R.id.imageProgressBackground, 2);
        sViewsWithIds.put(R.id.tvRecovery, 3);
        sViewsWithIds.put(R.id.tvState, 4);
    }

    public RecoveringStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length, one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RecoveringStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (CircularProgressIndicator) bindings[1]
                , (TextView) bindings[3]
        );
        ShapeableImageView progressBackground = (ShapeableImageView) bindings[2];
        TextView stateText = (TextView) bindings[4];
        this.rootLayout.setTag(null);
        this.progressIndicator.setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is flag 2 in the mapping below. Being nonzero, the first executeBindings() runs the
            // full update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringViewModel ViewModel) {
        // Assigned before the bit is set, so an executeBindings() that sees 0x2 also reads the new
        // model. Example: pending 0x1 becomes 0x3.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that the viewModel property changed;
        // requestRebind() then schedules the refresh.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the uiState LiveData, is observed. Returning true makes the
                // binding schedule a rebind.
                return onChangeViewModelUiState((LiveData<RecoveringViewModel.UiState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(LiveData<RecoveringViewModel.UiState> ViewModelUiState, int fieldId) {
        // A LiveData change arrives with fieldId 0, and only that case sets 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock keeps any bit set during the pass in mDirtyFlags
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringViewModel.UiState> viewModelUiState = null;
        com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringViewModel.UiState viewModelUiState1 = null;
        int viewModelUiStateProgressPercent = 0;

        // 0x7 covers all three flags, so any one of them reruns the whole chain. Example: a
        // uiState change alone gives 0x1, and 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }
            // Registering on each pass follows the LiveData of a newly set model, and null drops
            // field 0. Updates arrive only while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelUiState);


            if (viewModelUiState != null) {
                // read viewModel.uiState.getValue()
                viewModelUiState1 = viewModelUiState.getValue();
            }


            // If the model, its LiveData or the current value is null, the value stays 0 and the
            // indicator is set to 0.
            if (viewModelUiState1 != null) {
                // read viewModel.uiState.getValue().progressPercent
                viewModelUiStateProgressPercent = viewModelUiState1.getProgressPercent();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressIndicator.setProgress(viewModelUiStateProgressPercent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits instead of ORing them. 0x4 alone passes the 0x7 test, so the
            // next pass rereads everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RecoveringViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Binds the deleting-progress layout to a DeleteFilesProcessViewModel. setViewModel stores the
 * model and sets dirty bit 0x2, a change of the model's uiState LiveData reaches onFieldChange and
 * sets 0x1, and invalidateAll and the constructor set 0x4. executeBindings takes and clears these
 * bits under the lock and re-registers the uiState LiveData as local field 0. It then copies the
 * current state's percent into the progress indicator and passes its currentProgress string to
 * statusText through formattedNumber.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DeleteProgressBindingImpl extends DeleteProgressBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Each id key maps to a slot index in the bindings array. Slots 0 to 2 are not listed, so
        // mapBindings places them without this map; they are the views whose tags the constructor
        // clears.
        viewsWithIds.put(R.id.guideLine, 3);
        sViewsWithIds.put(R.id.textDeleting, 4);
        sViewsWithIds.put(R.id.textDeletingData, 5);
    }

    public DeleteProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the bindings array length and must be larger than the highest slot index, here
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeleteProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and the base constructor's parameter order agree here: 0 is the root layout,
        // 1 the progress indicator and 2 the status text.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (CircularProgressIndicator) bindings[1]
                , (TextView) bindings[2]
        );
        Guideline guideline = (Guideline) bindings[3];
        TextView deletingText = (TextView) bindings[4];
        TextView deletingDataText = (TextView) bindings[5];
        this.rootLayout.setTag(null);
        this.progressIndicator.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is flag 2 in the mapping. Nonzero, so the first executeBindings() applies both values.
            mDirtyFlags = 0x4L;
        }
        // Schedules a pass that calls executeBindings(), which applies the initial 0x4 state.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it came from setViewModel, a uiState change
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessViewModel ViewModel) {
        // Assigning before setting 0x2 means a later executeBindings() that sees the bit also sees the new
        // model. Example: 0x1 | 0x2 = 0x3.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that the viewModel property changed;
        // requestRebind() then schedules the view refresh.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the uiState LiveData registered in executeBindings(). Returning
                // true makes the binding schedule a rebind, and any other id returns false.
                return onChangeViewModelUiState((LiveData<DeleteFilesProcessViewModel.UiState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(LiveData<DeleteFilesProcessViewModel.UiState> ViewModelUiState, int fieldId) {
        // A LiveData change arrives with fieldId 0, and only then is bit 0x1 set and true
        // returned.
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
            // Reading and zeroing under the same lock means a bit set while bindings run is not
            // lost. It stays in mDirtyFlags, and hasPendingBindings() reports it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessViewModel.UiState> viewModelUiState = null;
        com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessViewModel.UiState viewModelUiState1 = null;
        int viewModelUiStateProgressInPercent = 0;
        java.lang.String viewModelUiStateCurrentProgress = null;

        // 0x7 covers all three flags, so any reason to rebind reruns the whole chain. Example:
        // after only setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }
            // Registering on every pass follows the LiveData of a newly set model; with null,
            // field 0 is dropped and no further state changes arrive. LiveData updates arrive only
            // while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelUiState);


            if (viewModelUiState != null) {
                // read viewModel.uiState.getValue()
                viewModelUiState1 = viewModelUiState.getValue();
            }


            // If there is no model, no LiveData or no value yet, the defaults stay: progress 0 and
            // a null string.
            if (viewModelUiState1 != null) {
                // read viewModel.uiState.getValue().progressInPercent
                viewModelUiStateProgressInPercent = viewModelUiState1.getProgressInPercent();
                // read viewModel.uiState.getValue().currentProgress
                viewModelUiStateCurrentProgress = viewModelUiState1.getCurrentProgress();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressIndicator.setProgress(viewModelUiStateProgressInPercent);
            // statusText gets its text only through formattedNumber, which receives the string as
            // it is, null included.
            adapters.BindingAdaptersKt.formattedNumber(this.statusText, viewModelUiStateCurrentProgress);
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
            // Overwrites the bits instead of ORing them. 0x4 alone still passes the 0x7 test, so
            // the next executeBindings() rereads everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted, and any other id returns false. A value of another
        // type throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DeleteFilesProcessViewModel) variable);
            return true;
        }
        return false;
    }
}

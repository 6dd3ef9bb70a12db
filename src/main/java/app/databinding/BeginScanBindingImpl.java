/*
 * Binds the begin-scan screen to BeginScanViewModel. Whenever the model or its UI-state LiveData
 * changes, the file-type ordinal from that state goes to BindingAdapters.setFileTypeText for both
 * the title and count text views. setViewModel and LiveData callbacks set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * rebinds. The LiveData is observed through slot 0, so onFieldChange reacts only to that slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ads.BindingAdapters;

import com.airbnb.lottie.LottieAnimationView;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanViewModel;
import com.lanmeren.libads.NativeAdsLargeView;

public final class BeginScanBindingImpl extends BeginScanBinding {
    /**
     * Maps the ids of views that carry no binding expression to their index in the bindings array
     * that mapBindings fills. For example, R.id.nativeAds goes to index 10, which the constructor
     * casts to NativeAdsLargeView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: ui state changed, bit 1: view model changed, bit 2: initial bind
    public long dirtyFlags;

    public BeginScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into an array of 11 slots, indices 0 to 10, which the
        // private constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private BeginScanBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageButton) bindings[4], (LottieAnimationView) bindings[6], (LottieAnimationView) bindings[7], (LottieAnimationView) bindings[8], (NativeAdsLargeView) bindings[10], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root and the two text views with binding expressions were found by their tags rather
        // than by id, so those tags are cleared after lookup.
        this.titleText.setTag(null);
        this.countText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the first bind. The first executeBindings pass therefore registers the
            // LiveData and sets both texts even before any view model is set.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolBarFake, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.lottiScanDot, 6);
        sViewsWithIds.put(R.id.lottieLoading, 7);
        sViewsWithIds.put(R.id.lottieProgress, 8);
        sViewsWithIds.put(R.id.tvScan, 9);
        sViewsWithIds.put(R.id.nativeAds, 10);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int fileTypeOrdinal;
        synchronized (this) {
            // The flags are taken and zeroed inside the lock. A change that arrives during binding
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BeginScanViewModel beginScanViewModel = this.viewModel;
        // Mask 7 covers all three bits, so any UI-state change, model change or first bind
        // re-reads the state. For example, after setViewModel dirtyFlags is 2, and 2 & 7 is
        // nonzero.
        if ((dirtyFlags & 7) != 0) {
            BeginScanViewModel.UiState state = null;
            LiveData<BeginScanViewModel.UiState> uiState = beginScanViewModel != null ? beginScanViewModel.getUiState() : null;
            // Registering on slot 0 makes LiveData updates call onFieldChange with id 0. Passing
            // null when the model is absent drops any earlier registration. LiveData updates
            // arrive only while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, uiState);
            if (uiState != null) {
                state = uiState.getValue();
            }
            // With no model, no LiveData or no value yet, the ordinal falls back to 0. The text
            // views then show whatever setFileTypeText produces for ordinal 0.
            if (state != null) {
                fileTypeOrdinal = state.getFileTypeOrdinal();
            } else {
                fileTypeOrdinal = 0;
            }
        } else {
            fileTypeOrdinal = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            // Both views get the same ordinal in the same pass, so they update together.
            BindingAdapters.setFileTypeText(this.titleText, fileTypeOrdinal);
            BindingAdapters.setFileTypeText(this.countText, fileTypeOrdinal);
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
        // Only slot 0 is observed, so any other id is ignored and false reports that nothing
        // changed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelUiState((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelUiState(LiveData<BeginScanViewModel.UiState> liveData, int fieldId) {
        // A LiveData value change arrives with field id 0. Setting bit 0 (value 1) makes
        // executeBindings re-read the state on its next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable BeginScanViewModel beginScanViewModel) {
        // The model is stored before bit 1 is set, so the next executeBindings reads the new
        // model. notifyPropertyChanged tells listeners on this binding that viewModel changed.
        this.viewModel = beginScanViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing still forces a full rebind, because 4 falls inside
            // mask 7 and every bound value is re-read.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted. Any other id returns false, and a value of
        // another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BeginScanViewModel) variable);
            return true;
        }
        return false;
    }
}

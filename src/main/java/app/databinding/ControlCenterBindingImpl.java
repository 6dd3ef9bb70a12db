/*
 * Binds the control-center screen to ControlCenterViewModel's UI state. Whether all permissions
 * are granted decides the back button's and description's visibility flags and the permission
 * switch's checked and enabled state. Clicks on the back button and the description go through two
 * ClickDispatcher objects into onClick, which calls onBackClick or navigation on the current
 * model. Model changes and LiveData updates set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads the state, and attaches the
 * click listeners on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickDispatcher;
import app.ads.BindingAdapters;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter.ControlCenterViewModel;

public final class ControlCenterBindingImpl extends ActivityControlCenterBinding implements ClickDispatcher.ClickHandler {
    /**
     * Built once in the constructor with id 1 and attached to backButton. It stays the same object
     * for the binding's lifetime, and onClick reads the current model at click time.
     */
    @Nullable
    public final ClickDispatcher backClickListener;
    /**
     * Built with id 2, attached to descriptionView, and handled by the navigation branch of
     * onClick.
     */
    @Nullable
    public final ClickDispatcher descriptionClickListener;
    // bit 0: ui state changed, bit 1: view model changed, bit 2: initial bind
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public ControlCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 12 slots, indices 0 to 11, which the private constructor casts to the
        // base class's view types.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private ControlCenterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageButton) bindings[1], (FrameLayout) bindings[11], (ConstraintLayout) bindings[0], (SwitchCompat) bindings[3], (TextView) bindings[2], (View) bindings[8], (View) bindings[9]);
        this.dirtyFlags = -1L;
        // The back button, root, switch and description view were found by tag, so their tags are
        // cleared once located.
        this.backButton.setTag(null);
        this.root.setTag(null);
        this.permissionSwitch.setTag(null);
        this.descriptionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The dispatchers exist before the first rebind is requested below, so the first
        // executeBindings pass can attach them.
        this.descriptionClickListener = new ClickDispatcher(this, 2);
        this.backClickListener = new ClickDispatcher(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    static {
        // Maps the ids of views without binding expressions to their slots. For example,
        // R.id.frameBannerAds goes to slot 11, which becomes bannerContainer.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbarFake, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.imgPermission, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.viewBackgroundAccessFiles, 8);
        sViewsWithIds.put(R.id.viewSwitchPermission, 9);
        sViewsWithIds.put(R.id.guideLine, 10);
        sViewsWithIds.put(R.id.frameBannerAds, 11);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean granted = false;
        boolean notGranted = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ControlCenterViewModel controlCenterViewModel = this.viewModel;
        // Mask 7 is the UI-state bit, the model bit and the first-bind bit together, so each of
        // them triggers a re-read of the state.
        long stateDirty = dirtyFlags & 7;
        if (stateDirty != 0) {
            ControlCenterViewModel.UiState state = null;
            LiveData<ControlCenterViewModel.UiState> uiState = controlCenterViewModel != null ? controlCenterViewModel.getUiState() : null;
            updateLiveDataRegistration(0, uiState);
            if (uiState != null) {
                state = uiState.getValue();
            }
            // granted stays false when there is no model, LiveData or value. notGranted is then
            // true: setVisible receives true for the back button and false for the description,
            // and the switch ends up unchecked and enabled.
            if (state != null) {
                granted = state.getAllPermissionGranted();
            }
            // Example: allPermissionGranted true gives granted true and notGranted false. The back
            // button then receives false from setVisible, the switch is checked and disabled, and
            // the description receives true.
            notGranted = !granted;
        }
        if (stateDirty != 0) {
            BindingAdapters.setVisible(this.backButton, notGranted);
            // setChecked is called only when the switch's current state differs from granted;
            // otherwise the switch is left untouched.
            boolean isChecked = this.permissionSwitch.isChecked();
            if (isChecked != granted) {
                this.permissionSwitch.setChecked(granted);
            }
            // The switch can be toggled only while permissions are not all granted.
            this.permissionSwitch.setEnabled(notGranted);
            BindingAdapters.setVisible(this.descriptionView, granted);
        }
        // Bit 4 is set only in the constructor and invalidateAll. Listeners are therefore attached
        // on the first pass and after a full invalidation, not on every state change. The
        // dispatchers never change, so attaching them once is enough.
        if ((dirtyFlags & 4) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.descriptionView.setOnClickListener(this.descriptionClickListener);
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
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelUiState((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelUiState(LiveData<ControlCenterViewModel.UiState> liveData, int fieldId) {
        // A LiveData value change arrives as field id 0 and sets bit 0 for the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ControlCenterViewModel controlCenterViewModel) {
        this.viewModel = controlCenterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // These ids match the ones given to the dispatchers in the constructor. With no model set,
        // a click does nothing.
        if (sourceId == 1) {
            ControlCenterViewModel controlCenterViewModel = this.viewModel;
            if (controlCenterViewModel != null) {
                controlCenterViewModel.onBackClick();
            }
        } else if (sourceId == 2) {
            ControlCenterViewModel controlCenterViewModel = this.viewModel;
            if (controlCenterViewModel != null) {
                controlCenterViewModel.navigation();
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 still covers everything: 4 is inside mask 7 and is also the listener
            // bit.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ControlCenterViewModel) variable);
            return true;
        }
        return false;
    }
}

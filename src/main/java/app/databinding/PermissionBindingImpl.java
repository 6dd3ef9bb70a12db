/*
 * Connects the permission screen's button and switch to the view model's UI state, and routes the
 * button click back to the view model. setViewModel and LiveData changes set dirty bits and
 * request a rebind. executeBindings clears the bits, reads allPermissionGranted through a
 * null-safe chain, and updates the button label, the switch's check state and whether the switch
 * is enabled. The click listener is attached once, on the initial pass, and onClick calls
 * openActivityMain when a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionViewModel;

import callback.ClickDispatcher;

public final class PermissionBindingImpl extends PermissionBinding implements ClickDispatcher.ClickHandler{

	@Nullable
	public static final SparseIntArray viewIndexes;
	static {
		// Untagged views are located by id into these array slots, while slots 0 to 2 hold the
		// tagged root, switch and button.
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.guideLine, 8);
		viewIndexes.put(R.id.frameBannerAds, 9);
		viewIndexes.put(R.id.imgPermission, 4);
		viewIndexes.put(R.id.tvDescription, 5);
		viewIndexes.put(R.id.tvPermission, 3);
		viewIndexes.put(R.id.viewBackgroundAccessFiles, 6);
		viewIndexes.put(R.id.viewSwitchPermission, 7);
	}
	@Nullable
	public final ClickDispatcher clickListener;

	public long mDirtyFlags = -1L;
	public PermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexes));
	}
	private PermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (Button) bindings[2]
			, (FrameLayout) bindings[9]
			, (SwitchCompat) bindings[1]
			, (View) bindings[6]
			, (View) bindings[7]
			);
		Guideline guideLine = (Guideline) bindings[8];
		LottieAnimationView imgPermission = (LottieAnimationView) bindings[4];
		TextView tvDescription = (TextView) bindings[5];
		TextView tvPermission = (TextView) bindings[3];
		this.continueButton.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.permissionSwitch.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// This must exist before the first rebind, because executeBindings attaches it to the
		// continue button on the initial pass.
		clickListener = new ClickDispatcher(this, 1);
		synchronized(this) {
				mDirtyFlags = 0x4L;
		}
		requestRebind();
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
	public final void setViewModel(@Nullable PermissionViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		// Announces the change under the vm variable id, which is the same id setVariable accepts.
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		if (localFieldId != 0) {
			return false;
		}
		LiveData viewModelUiState = (LiveData) object;
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
					changed = true;
			}
		}
		return changed;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LiveData<PermissionViewModel.UiState> viewModelUiState = null;
		boolean viewModelUiStateAllPermissionGranted = false;
		boolean viewModelUiStateAllPermissionGrantedNot = false;
		PermissionViewModel.UiState viewModelUiStateRead = null;
		PermissionViewModel viewModel = mViewModel;

		if ((dirtyFlags & 0x7L) != 0) {
				// read viewModel.uiState
				if (viewModel != null) {
					viewModelUiState = viewModel.getUiState();
				}

				updateLiveDataRegistration(0, viewModelUiState);

				// read viewModel.uiState.getValue()
				if (viewModelUiState != null) {
					viewModelUiStateRead = viewModelUiState.getValue();
				}

				// read viewModel.uiState.getValue().allPermissionGranted
				if (viewModelUiStateRead != null) {
					viewModelUiStateAllPermissionGranted = viewModelUiStateRead.getAllPermissionGranted();
				}

				// read !viewModel.uiState.getValue().allPermissionGranted
				viewModelUiStateAllPermissionGrantedNot = !viewModelUiStateAllPermissionGranted;
		}
		if ((dirtyFlags & 0x7L) != 0) {
			Button continueButton = this.continueButton;
			// Example: when granted is true, the button shows title_btn_continue and the switch is
			// checked and disabled. With no view model or no state value, granted stays false, so
			// the button shows continue_without_permission and the switch is unchecked and
			// enabled.
			int buttonTextRes = viewModelUiStateAllPermissionGranted ? R.string.title_btn_continue : R.string.continue_without_permission;
			continueButton.setText(continueButton.getResources().getString(buttonTextRes));
			SwitchCompat permissionSwitch = this.permissionSwitch;
			// setChecked is called only when the state differs, so redundant rebinds leave the
			// switch untouched.
			if (permissionSwitch.isChecked() != viewModelUiStateAllPermissionGranted) {
				permissionSwitch.setChecked(viewModelUiStateAllPermissionGranted);
			}
			// Once every permission is granted, the user can no longer toggle the switch.
			this.permissionSwitch.setEnabled(viewModelUiStateAllPermissionGrantedNot);
		}
		// Only the initial-binding bit reattaches the listener. Later bits, such as 0x2 from
		// setViewModel, skip this step because the listener reads mViewModel at click time.
		if ((dirtyFlags & 0x4L) != 0) {
			this.continueButton.setOnClickListener(clickListener);
		}
	}

	@Override
	public final void onClick(int sourceId) {
		// localize variables for thread safety
		// viewModel
		PermissionViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.openActivityMain();
		}
	}
	/* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts only BR.vm and returns false for any other id, leaving the view model unchanged.
		if (BR.vm == variableId) {
			setViewModel((PermissionViewModel) variable);
			return true;
		}
		return false;
	}
}

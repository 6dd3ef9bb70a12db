/*
 * Shows either the video folder list or the empty-state texts, depending on the view model's
 * isEmptyFolder flag, and turns a tap on the empty-state content text into a retry request.
 * Setting the view model, or a change in its UiState LiveData, marks dirty bits and requests a
 * rebind. executeBindings then reads the flag through a null-safe chain and passes it to
 * BindingAdapters.setVisible, negated for the list. The click listener is attached only on the
 * initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder.VideoFolderViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.ads.BindingAdapters;
import callback.ClickDispatcher;

public final class VideoFolderBinding extends ActivityVideoFolderBinding implements ClickDispatcher.ClickHandler{

	@Nullable
	public static final SparseIntArray viewIndexes;
	static {
		// The toolbar, back button, title and banner frame are found by id into these slots, while
		// the root, the list and the two empty texts occupy tagged slots 0 to 3.
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.btnBack, 5);
		viewIndexes.put(R.id.frameBannerAds, 7);
		viewIndexes.put(R.id.toolbarFake, 4);
		viewIndexes.put(R.id.txtTitle, 6);
	}
	@Nullable
	public final ClickDispatcher clickListener;

	public long mDirtyFlags = -1L;
	public VideoFolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexes));
	}
	private VideoFolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// This base constructor takes the root first and the binding component last, the reverse
		// of the other bindings.
		super(root
			, (FrameLayout) bindings[7]
			, (ImageButton) bindings[5]
			, (TextView) bindings[2]
			, (TextView) bindings[3]
			, (RecyclerView) bindings[1]
			, bindingComponent
			);
		AppBarLayout toolbarFake = (AppBarLayout) bindings[4];
		TextView txtTitle = (TextView) bindings[6];
		((ConstraintLayout) bindings[0]).setTag(null);
		this.rvFolder.setTag(null);
		this.txtTitleEmpty.setTag(null);
		this.txtContentEmpty.setTag(null);
		root.setTag(R.id.dataBinding, this);
		clickListener = new ClickDispatcher(this, 1);
		synchronized(this) {
				// Only the initial-binding bit is set, which matches both the 0x7 refresh mask and
				// the 0x4 listener mask on the first pass.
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
	public final void setViewModel(@Nullable VideoFolderViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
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
					// A uiState emission arrives as local field 0, and returning true lets the
					// base class schedule a rebind.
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
		LiveData<VideoFolderViewModel.UiState> viewModelUiState = null;
		VideoFolderViewModel.UiState viewModelUiStateRead = null;
		boolean viewModelUiStateIsEmptyFolder = false;
		boolean viewModelUiStateIsEmptyFolderNot = false;
		VideoFolderViewModel viewModel = mViewModel;

		if ((dirtyFlags & 0x7L) != 0) {
				// read viewModel.uiState
				if (viewModel != null) {
					viewModelUiState = viewModel.getUiState();
				}

				// This is also called with null, which drops any observer on a previous view
				// model's LiveData.
				updateLiveDataRegistration(0, viewModelUiState);

				// read viewModel.uiState.getValue()
				if (viewModelUiState != null) {
					viewModelUiStateRead = viewModelUiState.getValue();
				}

				// read viewModel.uiState.getValue().isEmptyFolder
				if (viewModelUiStateRead != null) {
					viewModelUiStateIsEmptyFolder = viewModelUiStateRead.isEmptyFolder();
				}

				// read !viewModel.uiState.getValue().isEmptyFolder
				viewModelUiStateIsEmptyFolderNot = !viewModelUiStateIsEmptyFolder;
		}
		// Example: a null view model or missing state leaves isEmptyFolder false, so the list gets
		// true and both empty texts get false.
		if ((dirtyFlags & 0x7L) != 0) {
			BindingAdapters.setVisible(this.rvFolder, viewModelUiStateIsEmptyFolderNot);
			BindingAdapters.setVisible(this.txtTitleEmpty, viewModelUiStateIsEmptyFolder);
			BindingAdapters.setVisible(this.txtContentEmpty, viewModelUiStateIsEmptyFolder);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// The retry target is the content text, not the title, and the listener stays attached
			// across later rebinds.
			this.txtContentEmpty.setOnClickListener(clickListener);
		}
	}

	@Override
	public final void onClick(int sourceId) {
		// localize variables for thread safety
		// viewModel
		VideoFolderViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		// mViewModel is read once, so a tap while no view model is set does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.reTryAgain();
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
		// Accepts only BR.viewModel, and other ids return false without touching the view model.
		if (BR.viewModel == variableId) {
			setViewModel((VideoFolderViewModel) variable);
			return true;
		}
		return false;
	}
}

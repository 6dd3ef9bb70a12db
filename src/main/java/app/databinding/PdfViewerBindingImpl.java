/*
 * Binds a PDF viewer screen's title text to the view model's UI state. Setting the view model, or
 * a change in its UiState LiveData, sets a dirty bit and requests a rebind. executeBindings then
 * clears the bits, re-registers the LiveData observer, reads viewModel.uiState.value.title and
 * writes it to the title view. A null anywhere along that chain leaves the title null. Only the
 * title is bound; the back button, toolbar and PDF view are just held.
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

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview.PdfViewerViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PdfViewerBindingImpl extends PdfViewerBinding {

	@Nullable
	public static final SparseIntArray viewIndexes;
	static {
		// Untagged views are located by id and stored at these slots of the bindings array, while
		// slots 0 and 1 hold the tagged root layout and title.
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.toolBarFake, 2);
		viewIndexes.put(R.id.btnBack, 3);
		viewIndexes.put(R.id.pdfView, 4);
	}

	/**
	 * Starts with every bit set, and the constructor narrows it to the initial-binding bit before
	 * the first rebind.
	 */
	public long mDirtyFlags = -1L;
	public PdfViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
	}
	private PdfViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (ImageButton) bindings[3]
			, (ConstraintLayout) bindings[0]
			, (PDFView) bindings[4]
			, (TextView) bindings[1]
			);
		AppBarLayout toolBarFake = (AppBarLayout) bindings[2];
		this.rootLayout.setTag(null);
		this.tvTitle.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
				// Only the initial-binding bit is set, and the 0x7 mask in executeBindings still
				// catches it, so the first pass writes the title.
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
	public final void setViewModel(@Nullable PdfViewerViewModel ViewModel) {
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
					// A LiveData change arrives as local field 0 with field id 0, and returning
					// true makes the base class schedule a rebind.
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
			// Snapshotting and clearing under the lock means a change that lands during this pass
			// sets fresh bits and triggers another rebind instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LiveData<PdfViewerViewModel.UiState> viewModelUiState = null;
		PdfViewerViewModel.UiState viewModelUiStateRead = null;
		String viewModelUiStateTitleRead = null;
		PdfViewerViewModel viewModel = mViewModel;

		if ((dirtyFlags & 0x7L) != 0) {
				// read viewModel.uiState
				if (viewModel != null) {
					viewModelUiState = viewModel.getUiState();
				}

				// This runs even when uiState is null, so a replaced or cleared view model stops
				// being observed.
				updateLiveDataRegistration(0, viewModelUiState);

				// read viewModel.uiState.getValue()
				if (viewModelUiState != null) {
					viewModelUiStateRead = viewModelUiState.getValue();
				}

				// read viewModel.uiState.getValue().getTitle()
				if (viewModelUiStateRead != null) {
					viewModelUiStateTitleRead = viewModelUiStateRead.getTitle();
				}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.tvTitle, viewModelUiStateTitleRead);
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
		if (BR.viewModel == variableId) {
			setViewModel((PdfViewerViewModel) variable);
			return true;
		}
		return false;
	}
}

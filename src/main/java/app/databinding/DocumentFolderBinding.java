/*
 * Concrete binding for the document folder screen that shows either the document list or an empty
 * view, chosen from the view model's uiState LiveData. setViewModel and uiState changes set dirty
 * bits and request a rebind. executeBindings then takes and clears those bits under the lock,
 * re-registers the LiveData and sets the views' visibility. A click on the empty view goes through
 * clickListener to onClick, which asks the view model to try again.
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
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder.DocumentFolderViewModel;

import app.ads.BindingAdapters;
import callback.ClickDispatcher;

public final class DocumentFolderBinding extends DocumentFolderBaseBinding implements ClickDispatcher.ClickHandler {

    /**
     * Maps four untagged view ids to bindings slots 4 to 7, which is why the constructor asks
     * mapBindings for 8 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarFake, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.frameBannerAds, 7);
    }

    @Nullable
    public final ClickDispatcher clickListener;

    public long dirtyFlags = -1L;

    public DocumentFolderBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Map the layout's views once and hand them on
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, null, sViewsWithIds));
    }

    private DocumentFolderBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots 1 to 3 are the tagged list, title and empty view, 5 is the back button and 7 is
        // the banner frame; slot 4 is looked up but not kept.
        super(_root, (FrameLayout) bindings[7], (ImageButton) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[1], _bindingComponent);
        // Clears the tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        _root.setTag(R.id.dataBinding, this);
        // Routes clicks to onClick with callback number 1; executeBindings attaches it to the
        // empty view on a full rebind.
        this.clickListener = new ClickDispatcher(this, 1);
        synchronized(this) {
        this.dirtyFlags = 4L;
    }
        this.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackNumInvoke) {
        // The callback number is not checked, so every click routed here retries; with no view
        // model the click does nothing.
        DocumentFolderViewModel viewModelReTryAgain = this.viewModel;
        if((viewModelReTryAgain != null? 1: 0) != 0) {
            viewModelReTryAgain.reTryAgain();
        }
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags = 0L;
        synchronized(this) {
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets new bits for the next pass instead of being lost.
        _dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
        DocumentFolderViewModel viewModel = this.viewModel;
        boolean viewModelUiStateIsEmptyFolder = false;
        DocumentFolderViewModel.UiState uiStateValue = null;
        boolean showList = false;

        // bit 0: uiState changed, bit 1: viewModel changed, bit 2: full rebind
        if ((_dirtyFlags & 7L) != 0L) {
            LiveData<DocumentFolderViewModel.UiState> uiState = null;
            if(viewModel != null) {
                uiState = viewModel.getUiState();
            }
            // Points observer slot 0 at the current uiState and drops any LiveData from an earlier
            // view model, so later values reach onFieldChange once the binding has a lifecycle
            // owner.
            updateLiveDataRegistration(0, uiState);

            // read uiState.getValue().isEmptyFolder()

            uiStateValue = (uiState != null ? uiState.getValue() : null);
            // With no view model or no value yet, isEmptyFolder stays false, so the list is shown
            // and the title and empty view are hidden.
            if(uiStateValue != null) {
                viewModelUiStateIsEmptyFolder = uiStateValue.isEmptyFolder();
            }

            // the list is shown only when the folder is not empty
            if(!viewModelUiStateIsEmptyFolder) {
                showList = true;
            }
        }

        if ((_dirtyFlags & 7L) != 0L) {
            // Example: an empty folder gives true here, so the title and empty view become visible
            // and showList, still false, hides the list.
            BindingAdapters.setVisible(this.titleText, viewModelUiStateIsEmptyFolder);
            BindingAdapters.setVisible(this.recyclerView, showList);
            BindingAdapters.setVisible(this.emptyView, viewModelUiStateIsEmptyFolder);
        }
        // Only the full-rebind bit attaches the listener, since the listener never changes after
        // construction.
        if ((_dirtyFlags & 4L) != 0L) {
            this.emptyView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localObj, int fieldId) {
        switch(localFieldId) {
        case 0:
            return onChangeViewModelUiState(((LiveData<DocumentFolderViewModel.UiState>) localObj), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(LiveData<DocumentFolderViewModel.UiState> ViewModelUiState, int fieldId) {
        // Sets bit 0 and returns true so the framework schedules a rebind; other field ids are
        // ignored.
        if(fieldId == 0) {
            synchronized(this) {
            this.dirtyFlags |= 1L;
        }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable DocumentFolderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
        // Bit 1 reruns the uiState block, which moves observer slot 0 to the new model's LiveData.
        this.dirtyFlags |= 2L;
    }

        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 2 alone makes executeBindings redo every step.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id, so the caller knows this layout does not use
        // it.
        if (BR.viewModel == variableId) {
            setViewModel((DocumentFolderViewModel) variable);
            return true;
        }
        return false;
    }
}

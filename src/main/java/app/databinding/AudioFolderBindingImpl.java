/*
 * Binds the audio folder screen to an AudioFolderViewModel. It watches the view model's UiState
 * LiveData and, on each rebind, shows either the list or the empty and retry texts. setViewModel,
 * onFieldChange and invalidateAll only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and applies them. A click on
 * the retry text reaches onClick, which calls retryAgain on the view model when one is set.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder.AudioFolderViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.ads.BindingAdapters;
import app.callback.OnClickListener;

public final class AudioFolderBindingImpl extends AudioFolderBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray viewIdMap;

    @Nullable
    public final OnClickListener clickListener;

    // 0x1: ui state changed, 0x2: view model set, 0x4: initial binding
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbarFake, 4);
        viewIdMap.put(R.id.btnBack, 5);
        viewIdMap.put(R.id.txtTitle, 6);
        viewIdMap.put(R.id.frameBannerAds, 7);
    }

    public AudioFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private AudioFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(
                root,
                (FrameLayout) bindings[7],
                (ImageButton) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (RecyclerView) bindings[1],
                bindingComponent);
        @NonNull final AppBarLayout toolbar = (AppBarLayout) bindings[4];
        @NonNull final TextView txtTitle = (TextView) bindings[6];
        // These four views were found by binding tag, so their tags are cleared once mapping is
        // done.
        emptyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        retryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new OnClickListener(this, 1);
        synchronized (this) {
            // 0x4 alone marks the first pass, which both computes visibility and attaches the
            // click listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0 -> {
                // Slot 0 is the UiState LiveData registered in executeBindings; any other slot is
                // not registered and returns false.
                return onUiStateChange((LiveData<AudioFolderViewModel.UiState>) obj, fieldId);
            }
        }

        return false;
    }

    private boolean onUiStateChange(final LiveData<AudioFolderViewModel.UiState> audioFolderUiState, int fieldId) {
        // Only fieldId 0 marks the state dirty, and returning true tells the caller that a rebind
        // is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable AudioFolderViewModel AudioFolderViewModel) {
        this.viewModel = AudioFolderViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock lets changes set new bits while this
            // pass runs outside the lock, so those bits are handled by the next pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AudioFolderViewModel viewModel = this.viewModel;

        boolean valueIsEmptyFolder = false;
        LiveData<AudioFolderViewModel.UiState> audioFolderUiState = null;
        boolean showList = false;
        AudioFolderViewModel.UiState audioFolderUiStateGetValue = null;

        // 0x7 covers all three bits, so a view model change, a state change or the first pass all
        // rebuild visibility. For example, setViewModel sets 0x2, which passes this test but fails
        // the 0x4 test below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUiState()
                    audioFolderUiState = viewModel.getUiState();
                }
                // Called even when the LiveData is null, so a null view model drops observation of
                // any earlier LiveData. Updates only arrive once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, audioFolderUiState);

                if (audioFolderUiState != null) {
                    // read viewModel.getUiState().getValue()
                    audioFolderUiStateGetValue = audioFolderUiState.getValue();
                }

                if (audioFolderUiStateGetValue != null) {
                    // read viewModel.getUiState().getValue().isEmptyFolder()
                    valueIsEmptyFolder = audioFolderUiStateGetValue.isEmptyFolder();
                }

            // With no view model, no LiveData or no value, valueIsEmptyFolder stays false. The
            // list then gets true, while the empty and retry texts get false.
            showList = !valueIsEmptyFolder;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.emptyText, valueIsEmptyFolder);
            BindingAdapters.setVisible(this.recyclerView, showList);
            BindingAdapters.setVisible(this.retryText, valueIsEmptyFolder);
        }
        // Only the first pass and invalidateAll set 0x4, so the listener is attached then and not
        // on every state change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.retryText.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(final int sourceId) {

        // The field is read once, so the check and the call see the same view model, and a click
        // with no view model does nothing. sourceId is not read; this class creates one listener,
        // with id 1.
        final var viewModel = this.viewModel;

        final boolean viewModelNonNull = (viewModel != null);
        if (viewModelNonNull) {
            viewModel.retryAgain();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x4 rather than ORing it, but 0x4 still passes the 0x7 test, so every
            // binding is redone and the listener reattached.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows the
        // variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((AudioFolderViewModel) variable);
            return true;
        }
        return false;
    }
}

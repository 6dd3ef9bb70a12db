/*
 * Binds the audio list screen to an AudioListViewModel without observing anything. The view model
 * is only stored, and the sole binding work is attaching one click listener to titleText on the
 * first pass. A click there calls recoverList on the view model if one is set. setViewModel and
 * invalidateAll set bits in dirtyFlags and request a rebind, and executeBindings clears them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio.AudioListViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.callback.OnClickListener;

public final class AudioListBindingImpl extends ActivityAudioListBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray viewIdMap;

    @Nullable
    public final OnClickListener clickListener;

    // 0x1: view model set, 0x2: initial binding
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolBarFake, 2);
        viewIdMap.put(R.id.btnBack, 3);
        viewIdMap.put(R.id.tvNameFolder, 4);
        viewIdMap.put(R.id.viewSelectAll, 5);
        viewIdMap.put(R.id.checkboxSelectAll, 6);
        viewIdMap.put(R.id.textSelectAll, 7);
        viewIdMap.put(R.id.recyclerVideos, 8);
        viewIdMap.put(R.id.frameBanner, 9);
    }

    public AudioListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private AudioListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // emptyText receives bindings[4], the view with id tvNameFolder, and titleText receives
        // the tag-found bindings[1].
        super(
                bindingComponent, root,
                (ImageButton) bindings[3],
                (CheckBox) bindings[6],
                (FrameLayout) bindings[9],
                (RecyclerView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        @NonNull final TextView textSelectAll = (TextView) bindings[7];
        @NonNull final AppBarLayout toolBar = (AppBarLayout) bindings[2];
        @NonNull final ConstraintLayout viewSelectAll = (ConstraintLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root and titleText were found by tag, so only their tags are cleared.
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new OnClickListener(this, 1);
        synchronized (this) {
            // 0x2 marks the first pass, the only one that attaches the listener.
            dirtyFlags = 0x2L;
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
        // Returns false for every slot, since the base class declares zero observed fields and
        // nothing is registered.
        return false;
    }

    @Override
    public final void setViewModel(@Nullable AudioListViewModel AudioListViewModel) {
        this.viewModel = AudioListViewModel;
        synchronized (this) {
            // 0x1 is set here, but executeBindings tests only 0x2, so this rebind pass changes no
            // view. onClick reads the field directly at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // For example, a pass after setViewModel holds only 0x1, fails this test and leaves the
        // listener as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(final int sourceId) {

        // A click before any view model is set does nothing, and sourceId is not read because the
        // one listener uses id 1.
        final var viewModel = this.viewModel;

        final boolean viewModelNonNull = (viewModel != null);
        if (viewModelNonNull) {
            viewModel.recoverList();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AudioListViewModel) variable);
            return true;
        }
        return false;
    }
}

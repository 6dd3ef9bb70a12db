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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video.VideoListViewModel;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo;

import java.util.List;

import app.ads.BindingAdapters;
import callback.ClickDispatcher;

/**
 * Binds the video list screen. The list shows only when the view model's UI state holds at least
 * one video, and clicks on tvRecovery go to the view model's recoverList.
 */
public final class ActivityVideoListBindingImpl extends ActivityVideoListBinding implements ClickDispatcher.ClickHandler {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: ui state changed, bit 1: view model changed, bit 2: initial bind
    public long dirtyFlags = -1L;
    @Nullable
    public final ClickDispatcher clickListener;

    static {
        // Slot 1 (tvRecovery) and slot 2 (the list) are bound views; the others come by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarFake, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.tvNameFolder, 5);
        sViewsWithIds.put(R.id.viewSelectAll, 6);
        sViewsWithIds.put(R.id.checkboxSelectAll, 7);
        sViewsWithIds.put(R.id.textSelectAll, 8);
        sViewsWithIds.put(R.id.frameBanner, 9);
    }

    public ActivityVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, the bound views at 1 and 2, and the id-only views at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names differ from the ids: cbSelectAll is checkboxSelectAll, layoutSelectAll is
        // viewSelectAll, and tvTitle is tvNameFolder.
        super(bindingComponent, root, (ImageButton) bindings[4], (CheckBox) bindings[7], (FrameLayout) bindings[9], (ConstraintLayout) bindings[6], (RecyclerView) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
        // Only cast, not kept.
        AppBarLayout toolBar = (AppBarLayout) bindings[3];
        // textSelectAll is cast here but not kept as a field.
        TextView textSelectAll = (TextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerVideos.setTag(null);
        this.tvRecovery.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onClick ignores its sourceId, so the 1 given here does not change what a click does.
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial-bind bit: the first pass attaches the click listener and sets visibility.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((VideoListViewModel) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Read at click time; a click before setViewModel does nothing.
        VideoListViewModel videoListViewModel = this.viewModel;
        if (videoListViewModel != null) {
            videoListViewModel.recoverList();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        boolean hasVideos = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and reset under the lock. A change that lands during the bind
            // starts a new pass.
            this.dirtyFlags = 0;
        }
        VideoListViewModel videoListViewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            List<MediaVideo> videos = null;
            LiveData<VideoListViewModel.UIState> uiState = videoListViewModel != null ? videoListViewModel.getUiState() : null;
            // Re-registers local field 0 with the current LiveData, so the state of a replaced
            // view model is followed.
            updateLiveDataRegistration(0, uiState);
            VideoListViewModel.UIState state = uiState != null ? uiState.getValue() : null;
            if (state != null) {
                videos = state.getVideos();
            }
            // No view model, state or videos yet counts as zero videos: the list is hidden.
            hasVideos = videos != null && videos.size() > 0;
            BindingAdapters.setVisible(this.recyclerVideos, hasVideos);
        }
        // Only the initial bind attaches the listener. Later passes leave it in place.
        if ((dirtyFlags & 4) != 0) {
            this.tvRecovery.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UI state LiveData; field id 0 means its value changed.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks the state as changed. Returning true makes the binding rebind.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable VideoListViewModel videoListViewModel) {
        this.viewModel = videoListViewModel;
        synchronized (this) {
            // OR rather than assign, so a pending state change is kept in the same pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}

/*
 * Concrete binding for the video player layout that only locates views. The constructor maps six
 * slots into VideoPlayerBinding's fields and schedules one pass. That pass just clears the
 * first-bind bit, since no data is bound. hasPendingBindings stays true until the pass runs.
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
import androidx.media3.ui.PlayerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

public final class VideoPlayerBindingImpl extends VideoPlayerBinding {
    /**
     * Maps ids to slots. For example, R.id.playerView goes to slot 5, which becomes playerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public VideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots, indices 0 to 5. Slot 0 is the root, found by tag.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageButton) bindings[2], (ImageButton) bindings[4], (ConstraintLayout) bindings[0], (PlayerView) bindings[5], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // The root's tag is cleared once it has been located.
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 (value 2) is the only flag, and it marks the first pass as pending.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolBarFake, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvNameFolder, 3);
        sViewsWithIds.put(R.id.buttonVideoDetail, 4);
        sViewsWithIds.put(R.id.playerView, 5);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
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
        // No observable slots exist, so no change is ever reported.
        return false;
    }

    @Override
    public final void setupView() {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the first-bind bit; the next pass again only clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are accepted: every id returns false.
        return false;
    }
}

/*
 * Concrete binding for a video list item that loads a thumbnail from the MediaVideo's path and
 * shows its duration text. setVideo stores the video, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, reads both values when a video is
 * present, and writes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ads.BindingAdapters;

public final class VideoItemBinding extends VideoBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 are found by id and slots 0 to 2 by their layout tags, which is why
        // mapBindings is given 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconVideoPlay, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
    }

    public long dirtyFlags = -1L;

    public VideoItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Map the layout's views once and hand them on
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 3, the play icon, is looked up but not kept.
        super(_bindingComponent, _root, (CheckBox) bindings[4], (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.thumbnail.setTag(null);
        this.rootLayout.setTag(null);
        this.duration.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
        // Bit 1 is the full rebind, so the first pass loads the thumbnail and duration even before
        // setVideo is called.
        this.dirtyFlags = 2L;
    }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags = 0L;
        java.lang.String mediaVideoPath = null;
        java.lang.String mediaVideoDuration = null;
        synchronized(this) {
        _dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
        // A null video leaves both values null, and they are still passed on, so the thumbnail
        // loader receives a null path and the duration is blanked.
        MediaVideo mediaVideo = this.video;

        // bit 0: video changed, bit 1: full rebind
        if (((_dirtyFlags & 3L) != 0L) && (mediaVideo != null)) {

            // read mediaVideo.path
            mediaVideoPath = mediaVideo.getPath();

            // read mediaVideo.getDuration()
            mediaVideoDuration = mediaVideo.getDuration();
        }

        // The checkbox is not bound here; only the thumbnail and duration follow the video.
        if ((_dirtyFlags & 3L) != 0L) {
            BindingAdapters.loadImage(mediaVideoPath, this.thumbnail);
            TextViewBindingAdapter.setText(this.duration, mediaVideoDuration);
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
    public final boolean onFieldChange(int localFieldId, Object localObj, int localFieldId1) {
        // No observables are registered, so changes inside the MediaVideo need another setVideo or
        // invalidateAll before they show.
        return false;
    }

    @Override
    public final void setVideo(@Nullable MediaVideo Video) {
        this.video = Video;
        synchronized(this) {
        // ORs in bit 0 so that a pending full rebind is kept.
        this.dirtyFlags |= 1L;
    }

        this.notifyPropertyChanged(BR.video);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the video variable is accepted; other ids return false.
        if (BR.video == variableId) {
            setVideo((MediaVideo) variable);
            return true;
        }
        return false;
    }
}

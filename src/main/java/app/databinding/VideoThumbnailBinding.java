/*
 * Concrete binding that loads a video thumbnail into thumbImage from a MediaVideo's path.
 * setMediaVideo stores the video in the inherited mediaVideo field, sets a dirty bit and requests
 * a rebind. executeBindings takes and clears the bits under the lock and passes the path, or null,
 * to the image loader.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

import app.ads.BindingAdapters;

public final class VideoThumbnailBinding extends ItemVideoBinding {

    public long dirtyFlags = -1L;

    /**
     * No id map is passed, so both slots, the root layout and the thumbnail, come from layout
     * tags.
     */
    public VideoThumbnailBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Map the layout's views once and hand them on
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, null, null));
    }

    private VideoThumbnailBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (ShapeableImageView) bindings[1]);
        this.thumbImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
        // Bit 1 is the full rebind, and invalidateAll uses it again.
        this.dirtyFlags = 2L;
    }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags = 0L;
        String mediaVideoPath = null;
        synchronized(this) {
        _dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
        // Without a video the path stays null and is still handed to the loader, so the image call
        // runs on every full rebind.
        MediaVideo mediaVideo = this.mediaVideo;

        // bit 0: mediaVideo changed, bit 1: full rebind
        if (((_dirtyFlags & 3L) != 0L) && (mediaVideo != null)) {

            // read mediaVideo.path
            mediaVideoPath = mediaVideo.getPath();
        }

        if ((_dirtyFlags & 3L) != 0L) {
            BindingAdapters.loadImage(mediaVideoPath, this.thumbImage);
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
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    public final void setMediaVideo(@Nullable MediaVideo MediaVideo) {
        this.mediaVideo = MediaVideo;
        synchronized(this) {
        // ORs in bit 0 so that an earlier full-rebind request survives.
        this.dirtyFlags |= 1L;
    }

        this.notifyPropertyChanged(BR.mediaVideo);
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
        // Accepts only the mediaVideo variable; other ids return false so callers can tell it is
        // not used here.
        if (BR.mediaVideo == variableId) {
            setMediaVideo((MediaVideo) variable);
            return true;
        }
        return false;
    }
}

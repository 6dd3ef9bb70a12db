/*
 * Binds one photo cell to a MediaStoreImage. setMedia stores the item, sets 0x1 and requests a
 * rebind. executeBindings reads the item's file path and hands it, together with the image view,
 * to BindingAdapters.loadImage. The constructor maps three slots and schedules the first pass with
 * 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;
import com.google.android.material.imageview.ShapeableImageView;

import app.ads.BindingAdapters;

public final class PhotoItemBindingImpl extends ItemPhotoBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    // 0x1: media item set, 0x2: initial binding
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.checkBox, 2);
    }

    public PhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private PhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(
                bindingComponent, root,
                (CheckBox) bindings[2],
                (ConstraintLayout) bindings[0],
                (ShapeableImageView) bindings[1]);
        rootLayout.setTag(null);
        imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        // Nothing is observed, so only setMedia and the initial pass cause a rebind.
        return false;
    }

    @Override
    public final void setMedia(@Nullable MediaStoreImage MediaItem) {
        this.mediaItem = MediaItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.media before the rebind that reloads the image.
        notifyPropertyChanged(BR.media);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String mediaItemFilePath = null;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so a setMedia call during this pass
            // is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MediaStoreImage mediaItem = this.mediaItem;

        // 0x3 covers both bits, so the first pass and every setMedia reload the image.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mediaItem != null) {
                // read mediaItem.getFilePath()
                mediaItemFilePath = mediaItem.getFilePath();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no media item the path stays null, and loadImage still runs with that null
            // instead of being skipped.
            BindingAdapters.loadImage(mediaItemFilePath, imageView);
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
        // Only BR.media is accepted; any other id returns false.
        if (BR.media == variableId) {
            setMedia((MediaStoreImage) variable);
            return true;
        }
        return false;
    }
}

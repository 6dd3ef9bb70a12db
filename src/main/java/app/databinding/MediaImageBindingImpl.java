/*
 * Binds a MediaStoreImage to a photo cell through dirty flags. setImage and invalidateAll set bits
 * under the object's lock and request a rebind. Later, executeBindings takes and clears the bits,
 * and if a relevant bit is set it passes the image's path, or null, to BindingAdapters.loadImage.
 * The constructor maps the layout's views once, tags the root with this binding and forces a first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;

import app.ads.BindingAdapters;

/**
 * Binds one photo cell of the photo list (layout item_photo_list) by loading the image's file path
 * into imageView.
 */
public final class MediaImageBindingImpl extends MediaImageBinding {

    /**
     * Extra view ids for mapBindings to collect: the checkbox goes to slot 2 of the bindings
     * array, next to the root (0) and the image view (1) that the private constructor casts.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    // 0x1: image set, 0x2: initial binding
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.checkBox, 2);
    }

    public MediaImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped, matching the indexes 0 to 2 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private MediaImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (CheckBox) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        imageView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Initial bit, so the first pass calls loadImage even without an image.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.image == variableId) {
            setImage((MediaStoreImage) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only setImage and the initial pass cause a rebind.
        return false;
    }

    @Override
    public final void setImage(@Nullable MediaStoreImage image) {
        this.mImage = image;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        String imageFilePath = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and cleared under the lock, so a setImage that arrives during
            // the bind marks a new pass instead of being lost.
            this.dirtyFlags = 0;
        }
        final MediaStoreImage image = this.mImage;
        // Mask 0x3 covers both bits. The first pass after construction has 0x2 and loads with a
        // null path, unless setImage came first (flags 0x3). Later passes need setImage or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (image != null) {
                imageFilePath = image.getFilePath();
            }
            BindingAdapters.loadImage(imageFilePath, imageView);
        }
    }
}

package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;

/**
 * Base binding for one photo cell of a folder (layout item_photo): the photo, its selection
 * checkbox and the photo it shows.
 */
public abstract class ItemPhotoBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView imageView;

    /**
     * Set it through setMedia, which marks it dirty and rebinds.
     */
    protected MediaStoreImage mediaItem;

    /**
     * Zero observed fields means changes inside mediaItem never trigger a rebind. Only a new call
     * to setMedia does.
     */
    public ItemPhotoBinding(Object _bindingComponent, View _root, CheckBox checkBox, ConstraintLayout rootLayout, ShapeableImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    /**
     * Null is allowed. The implementation decides what the cell shows in that case.
     */
    public abstract void setMedia(@Nullable MediaStoreImage media);
}

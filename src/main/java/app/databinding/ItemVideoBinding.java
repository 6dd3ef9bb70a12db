package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding base for a video item. It holds a non-null thumbnail and a nullable MediaVideo.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
    /**
     * Set in a static block, so it is not a compile-time constant and is not inlined into callers.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemVideoBinding(Object _bindingComponent, @NonNull View _root,
                               @NonNull ShapeableImageView thumbImage) {
        super(_root, 0, _bindingComponent);
        this.thumbImage = thumbImage;
    }

    @NonNull
    public final ShapeableImageView thumbImage;

    @Nullable
    public MediaVideo mediaVideo;

    public abstract void setMediaVideo(@Nullable MediaVideo mediaVideo);
}

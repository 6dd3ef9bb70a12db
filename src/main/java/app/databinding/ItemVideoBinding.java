/*
 * Abstract data binding for a video list item that exposes the thumbnail image view and a
 * MediaVideo variable. The static inflate method builds the item_video layout through the data
 * binding library and returns it as this type. Subclasses implement setMediaVideo.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemVideoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemVideoBinding(Object _bindingComponent, @NonNull View _root,
                               @NonNull ShapeableImageView thumbImage) {
        super(_bindingComponent, _root, 0);
        this.thumbImage = thumbImage;
    }

    @NonNull
    public final ShapeableImageView thumbImage;

    /**
     * This field is public and can be assigned directly; doing so skips whatever setMediaVideo
     * does.
     */
    @Nullable
    public MediaVideo mediaVideo;

    public abstract void setMediaVideo(@Nullable MediaVideo mediaVideo);

    /**
     * Inflates layout item_video and binds this class to it.
     */
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With the default component, the returned binding is the implementation the library
        // registers for this layout. If attachToRoot is true, the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

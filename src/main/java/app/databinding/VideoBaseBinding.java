/*
 * Abstract binding for a video list item. It holds a checkbox, a thumbnail, the root layout, a
 * duration text view and a MediaVideo set through the abstract setVideo. The static inflate builds
 * the item_video_list layout with the default binding component and returns the binding the
 * framework creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class VideoBaseBinding extends ViewDataBinding {

    public static final int version = 0;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView duration;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView thumbnail;

    /**
     * Protected, so a subclass can read it in executeBindings after setVideo stores it.
     */
    protected MediaVideo video;

    /**
     * Arguments come as checkbox, thumbnail, root layout, then duration; no observable slots are
     * reserved.
     */
    public VideoBaseBinding(Object component, View root, CheckBox checkBox,
                            ShapeableImageView thumbnail, ConstraintLayout rootLayout,
                            TextView duration) {
        super(component, root, 0);
        this.checkBox = checkBox;
        this.thumbnail = thumbnail;
        this.rootLayout = rootLayout;
        this.duration = duration;
    }

    public abstract void setVideo(@Nullable MediaVideo video);

    /**
     * Inflates layout item_video_list and binds this class to it.
     */
    @NonNull
    public static VideoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot to the inflater, which attaches the new view only when
        // attachToRoot is true and a root is given.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

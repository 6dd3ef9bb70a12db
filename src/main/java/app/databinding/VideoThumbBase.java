/*
 * Abstract data binding for a selectable video thumbnail that keeps a checkbox, the thumbnail
 * image and a duration text in final fields set by the constructor. It has no variables and
 * observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class VideoThumbBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public VideoThumbBase(Object _bindingComponent, @NonNull View _root,
                             @NonNull CheckBox checkBox, @NonNull ShapeableImageView thumbImage,
                             @NonNull TextView durationText) {
        // The parameter order is checkBox, thumbImage, durationText, and subclasses must cast
        // their slots in that order.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.thumbImage = thumbImage;
        this.durationText = durationText;
    }

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ShapeableImageView thumbImage;

    @NonNull
    public final TextView durationText;
}

package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one selectable image cell; the caller sets the checkbox and the image. DEFAULT_VALUE is
 * always 0 and is not read here.
 */
public abstract class CheckableImageItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ShapeableImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckableImageItemBinding(Object obj, View view, CheckBox checkBox, ShapeableImageView shapeableImageView) {
        super(view, 0, obj);
        this.checkbox = checkBox;
        this.imageView = shapeableImageView;
    }
}

/*
 * Abstract binding for a list item made of a checkbox and a shape-styled image. A static inflate
 * helper creates it from the item_recovered_photo layout. It declares no variables or observables,
 * so anything shown in the two views is set from outside this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

public abstract class CheckableImageItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ShapeableImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckableImageItemBinding(Object _bindingComponent, View _root, CheckBox checkbox, ShapeableImageView imageView) {
        // Zero observable slots: nothing here is rebound from LiveData or observable fields.
        super(_bindingComponent, _root, 0);
        this.checkbox = checkbox;
        this.imageView = imageView;
    }

    /**
     * Inflates layout item_recovered_photo and binds this class to it.
     */
    @NonNull
    public static CheckableImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent from DataBindingUtil. With a null root
        // the view is returned unattached, and it gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recovered_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

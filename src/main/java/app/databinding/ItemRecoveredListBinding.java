package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one recovered-file row. Its implementation binds no values, so callers fill
 * in the name, size, date, icon and checkbox through these fields.
 */
public abstract class ItemRecoveredListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView fileNameView;
    @NonNull
    public final TextView fileSizeView;
    @NonNull
    public final ImageView fileTypeIcon;
    @NonNull
    public final TextView restoredAtView;

    static {
        // DEFAULT_VALUE is always 0 and is not read in this class.
        DEFAULT_VALUE = 0;
    }

    public ItemRecoveredListBinding(Object obj, View view, CheckBox checkBox, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        super(view, 0, obj);
        this.checkbox = checkBox;
        this.fileTypeIcon = imageView;
        this.container = constraintLayout;
        this.fileNameView = textView;
        this.fileSizeView = textView2;
        this.restoredAtView = textView3;
    }
}

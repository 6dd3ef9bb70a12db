package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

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
        super(obj, view, 0);
        this.checkbox = checkBox;
        this.fileTypeIcon = imageView;
        this.container = constraintLayout;
        this.fileNameView = textView;
        this.fileSizeView = textView2;
        this.restoredAtView = textView3;
    }

    /**
     * Inflates layout item_recovered_list and binds this class to it.
     */
    @NonNull
    public static ItemRecoveredListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recovered_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Abstract binding for a recovered-file list row. The row has a checkbox, a file-type icon, a
 * container layout and text views for name, size and restore time. A static inflate helper creates
 * it from the item_recovered_list layout. It has no variables or observable slots, so the row's
 * content is set on these views from outside the binding.
 */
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
        DEFAULT_VALUE = 0;
    }

    public ItemRecoveredListBinding(Object _bindingComponent, View _root, CheckBox checkbox, ImageView fileTypeIcon, ConstraintLayout container, TextView fileNameView, TextView fileSizeView, TextView restoredAtView) {
        // Zero observable slots; ItemRecoveredListBindingImpl accordingly returns false from
        // onFieldChange.
        super(_bindingComponent, _root, 0);
        this.checkbox = checkbox;
        this.fileTypeIcon = fileTypeIcon;
        this.container = container;
        this.fileNameView = fileNameView;
        this.fileSizeView = fileSizeView;
        this.restoredAtView = restoredAtView;
    }

    /**
     * Inflates layout item_recovered_list and binds this class to it.
     */
    @NonNull
    public static ItemRecoveredListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent. With attachToRoot true the row is added
        // to root; otherwise a non-null root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recovered_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

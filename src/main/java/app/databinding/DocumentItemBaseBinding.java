/*
 * Abstract binding for a selectable document row. It holds a checkbox, an image, name, date and
 * size text views, and a MediaDocument that subclasses set through setDocument.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaDocument;

public abstract class DocumentItemBaseBinding extends ViewDataBinding {

    public static final int version = 0;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNamefile;

    @NonNull
    public final ImageView imgDocument;

    public MediaDocument document;

    @NonNull
    public final TextView sizeText;

    /**
     * The fileName and date arguments come in the opposite order to DocumentBaseBinding and are
     * stored as tvNamefile and tvDate; both are TextViews, so a swap still compiles.
     */
    public DocumentItemBaseBinding(Object component, View root, CheckBox checkBox,
                                   ImageView imgDocument, TextView fileName, TextView date,
                                   TextView sizeText) {
        // No observable slots are reserved.
        super(component, root, 0);
        this.checkBox = checkBox;
        this.imgDocument = imgDocument;
        this.tvNamefile = fileName;
        this.tvDate = date;
        this.sizeText = sizeText;
    }

    public abstract void setDocument(@Nullable MediaDocument document);
}

/*
 * Abstract binding for a document row. It holds the row's image view, three text views and a
 * MediaDocument, and leaves setDocument to a subclass, which stores the document and decides how
 * its values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaDocument;

public abstract class DocumentBaseBinding extends ViewDataBinding {

    public static final int version = 0;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final ImageView imgDocument;

    public MediaDocument document;

    @NonNull
    public final TextView sizeText;

    public DocumentBaseBinding(Object component, View root, ImageView imgDocument, TextView date,
                               TextView fileName, TextView sizeText) {
        // Passes 0 as the observable field count, since nothing in this binding is watched for
        // changes.
        super(component, root, 0);
        this.imgDocument = imgDocument;
        this.date = date;
        this.fileName = fileName;
        this.sizeText = sizeText;
    }

    public abstract void setDocument(@Nullable MediaDocument document);
}

/*
 * Declares the binding contract for one file row: final references to its checkbox, root layout
 * and three text views. The super call reserves no observed fields, and no variable is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FileItemBinding extends ViewDataBinding {

    public static final int CLASS_INIT;

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final TextView fileSizeText;
    @NonNull
    public final TextView restoredAtText;

    static {
        CLASS_INIT = 0;
    }

    /**
     * fileNameText, fileSizeText and restoredAtText are adjacent TextView parameters, so swapping
     * them still compiles but shows each value in the wrong view.
     */
    public FileItemBinding(Object _bindingComponent, View _root, CheckBox checkBox, ConstraintLayout rootLayout, TextView fileNameText, TextView fileSizeText, TextView restoredAtText) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.fileNameText = fileNameText;
        this.fileSizeText = fileSizeText;
        this.restoredAtText = restoredAtText;
    }

}

/*
 * Declares a two-button dialog binding that holds its no and yes text views. It offers inflate,
 * which builds the binding from the dialog_recovery layout. The super call reserves no observed
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

public abstract class DialogYesNoBinding extends ViewDataBinding {

    public static final int CLASS_INIT;

    @NonNull
    public final TextView noText;
    @NonNull
    public final TextView yesText;

    static {
        CLASS_INIT = 0;
    }

    public DialogYesNoBinding(Object _bindingComponent, View _root, TextView noText, TextView yesText) {
        super(_bindingComponent, _root, 0);
        this.noText = noText;
        this.yesText = yesText;
    }

    /**
     * Inflates layout dialog_recovery and binds this class to it.
     */
    @NonNull
    public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding created for it. The
        // component passed is whichever default was set through DataBindingUtil, and it may be
        // null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recovery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

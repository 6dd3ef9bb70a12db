package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a yes/no dialog, exposing its two answer texts. It observes nothing.
 */
public abstract class DialogYesNoBinding extends ViewDataBinding {

    public static final int CLASS_INIT;

    @NonNull
    public final TextView noText;
    @NonNull
    public final TextView yesText;

    static {
        // Always 0.
        CLASS_INIT = 0;
    }

    public DialogYesNoBinding(Object _bindingComponent, View _root, TextView noText, TextView yesText) {
        super(_root, 0, _bindingComponent);
        this.noText = noText;
        this.yesText = yesText;
    }

}

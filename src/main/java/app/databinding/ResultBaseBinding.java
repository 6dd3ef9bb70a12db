/*
 * Abstract binding for result screens without an ad. It holds the OK button text view, the toolbar
 * image button, the root layout and the total size text, the same fields as ResultAdsBaseBinding
 * minus the ad view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ResultBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageButton imgToolBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textTotalSize;

    public ResultBaseBinding(Object _bindingComponent, View _root, TextView btnOk,
                             ImageButton imgToolBar, ConstraintLayout rootLayout, TextView textTotalSize) {
        // Reserves no observable slots.
        super(_bindingComponent, _root, 0);
        this.btnOk = btnOk;
        this.imgToolBar = imgToolBar;
        this.rootLayout = rootLayout;
        this.textTotalSize = textTotalSize;
    }
}

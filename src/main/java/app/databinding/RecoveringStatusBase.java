/*
 * Abstract data binding for the recovering-status screen that holds a root layout, a circular
 * progress indicator and a status text, plus the RecoveringViewModel the layout reads. Subclasses
 * supply the views and implement setViewModel, which stores the model and marks it dirty for the
 * next rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering.RecoveringViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class RecoveringStatusBase extends ViewDataBinding {
    public RecoveringStatusBase(Object _bindingComponent, @NonNull View _root,
                                   @NonNull ConstraintLayout rootLayout,
                                   @NonNull CircularProgressIndicator progressIndicator,
                                   @NonNull TextView statusText) {
        // The 1 reserves one observed-field slot, and the subclass registers the view model's
        // uiState LiveData as local field 0.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.statusText = statusText;
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final TextView statusText;

    /**
     * Set it through setViewModel. Writing it directly leaves the dirty flags unchanged, unlike
     * setViewModel.
     */
    protected RecoveringViewModel viewModel;

    /**
     * No getter is declared here, so the model is read through the protected field.
     */
    public abstract void setViewModel(@Nullable RecoveringViewModel viewModel);
}

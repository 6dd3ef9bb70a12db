/*
 * Abstract data binding for a progress screen that holds a root layout, a circular progress
 * indicator and a status text, plus the DeleteFilesProcessViewModel the layout reads. Subclasses
 * pass the views to the constructor and implement setViewModel, which stores the model and marks
 * it dirty for the next rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class DeleteProgressBase extends ViewDataBinding {
    public DeleteProgressBase(Object _bindingComponent, @NonNull View _root,
                                 @NonNull ConstraintLayout rootLayout,
                                 @NonNull CircularProgressIndicator progressIndicator,
                                 @NonNull TextView statusText) {
        // The 1 reserves one observed-field slot, and the subclass uses local field 0 for the view
        // model's uiState LiveData.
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
     * Read by the subclass's executeBindings. Set it through setViewModel: assigning it directly
     * skips the dirty bit that setViewModel sets.
     */
    protected DeleteFilesProcessViewModel viewModel;

    @Nullable
    public DeleteFilesProcessViewModel getViewModel() {
        // Returns whatever setViewModel last stored. It is null before the first call or after
        // setViewModel(null).
        return viewModel;
    }

    public abstract void setViewModel(@Nullable DeleteFilesProcessViewModel viewModel);
}

/*
 * Abstract data binding for the control-center screen. It holds final references to the back
 * button, banner container, description text, permission switch, root layout and two background
 * views, plus the view model that ControlCenterBindingImpl binds from. The subclass supplies
 * setViewModel, which stores the model in the protected field and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter.ControlCenterViewModel;

public abstract class ActivityControlCenterBinding extends ViewDataBinding {
    @NonNull
    public final View accessBackground;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final SwitchCompat permissionSwitch;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View switchBackground;
    /**
     * Set through setViewModel and null until a model is given. While it is null, executeBindings
     * treats the UI state as absent.
     */
    protected ControlCenterViewModel viewModel;

    @Nullable
    public ControlCenterViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ControlCenterViewModel controlCenterViewModel);

    public ActivityControlCenterBinding(Object _bindingComponent, View _root, ImageButton backButton, FrameLayout bannerContainer, ConstraintLayout root, SwitchCompat permissionSwitch, TextView descriptionView, View accessBackground, View switchBackground) {
        // The 1 reserves one observable slot. ControlCenterBindingImpl uses that slot, id 0, for
        // the view model's UI-state LiveData.
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.root = root;
        this.permissionSwitch = permissionSwitch;
        this.descriptionView = descriptionView;
        this.accessBackground = accessBackground;
        this.switchBackground = switchBackground;
    }
}

/*
 * Declares the home screen binding as a holder for its view references and its HomeViewModel. The
 * constructor stores the views an implementation hands over, and the abstract setViewModel lets
 * that implementation record a new model and schedule a rebind. Passing 1 to the superclass
 * reserves one observable field slot, which HomeBindingImpl uses for the view model's UI state
 * LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.HomeViewModel;
import com.google.android.material.navigation.NavigationView;

public abstract class HomeBinding extends ViewDataBinding {

    /**
     * Read by the implementation on each rebind and each click, so a replaced model takes effect
     * from the next one.
     */
    protected HomeViewModel viewModel;

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public final ImageButton btnMenu;
    @NonNull
    public final Button btnRecoveredFiles;
    @NonNull
    public final Button btnRestoreAudio;
    @NonNull
    public final Button btnRestoreOther;
    @NonNull
    public final Button btnRestorePhoto;
    @NonNull
    public final Button btnRestoreVideo;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout frameBannerAds;
    @NonNull
    public final ImageView imgStorageIcon;
    /**
     * Holds the navigation header's buttons, built from the header view rather than looked up as
     * single views; it stores the constructor's navHeaderBinding argument.
     */
    @NonNull
    public final ButtonBindingHolder layoutMenu;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final ProgressBar progressStorage;
    @NonNull
    public final TextView tvStorageSize;

    public HomeBinding(Object _bindingComponent, View _root, ImageButton btnMenu, Button btnRecoveredFiles, Button btnRestoreAudio, Button btnRestoreOther, Button btnRestorePhoto, Button btnRestoreVideo, DrawerLayout drawerLayout, FrameLayout frameBannerAds, ImageView imgStorageIcon, ButtonBindingHolder navHeaderBinding, NavigationView navigationView, ProgressBar progressStorage, TextView tvStorageSize) {
        // With a count of 1 the runtime keeps a single listener slot, index 0, which
        // HomeBindingImpl.onFieldChange handles.
        super(_bindingComponent, _root, 1);
        this.btnMenu = btnMenu;
        this.btnRecoveredFiles = btnRecoveredFiles;
        this.btnRestoreAudio = btnRestoreAudio;
        this.btnRestoreOther = btnRestoreOther;
        this.btnRestorePhoto = btnRestorePhoto;
        this.btnRestoreVideo = btnRestoreVideo;
        this.drawerLayout = drawerLayout;
        this.frameBannerAds = frameBannerAds;
        this.imgStorageIcon = imgStorageIcon;
        this.layoutMenu = navHeaderBinding;
        this.navigationView = navigationView;
        this.progressStorage = progressStorage;
        this.tvStorageSize = tvStorageSize;
    }

    /**
     * In HomeBindingImpl, passing null makes the next rebind reset the progress bar to 0 and clear
     * both storage texts.
     */
    public abstract void setViewModel(@Nullable HomeViewModel vm);
}

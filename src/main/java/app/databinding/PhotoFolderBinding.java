/*
 * Declares the binding contract for the photo folder screen. It holds final references to the back
 * button, banner frame, a title text, the list and a select-all text, plus a PhotoFolderViewModel
 * set through setViewModel. The super call reserves 1 observed local field, which
 * PhotoFolderBindingImpl uses for the view model's UiState LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder.PhotoFolderViewModel;

public abstract class PhotoFolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectAllText;

    protected PhotoFolderViewModel viewModel;

    /**
     * titleText and selectAllText are both TextView parameters, so only their position tells them
     * apart.
     */
    public PhotoFolderBinding(Object _bindingComponent, View _root, ImageButton backButton, FrameLayout bannerFrame, TextView titleText, RecyclerView recyclerView, TextView selectAllText) {
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.bannerFrame = bannerFrame;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.selectAllText = selectAllText;
    }

    public abstract void setViewModel(@Nullable PhotoFolderViewModel viewModel);

}

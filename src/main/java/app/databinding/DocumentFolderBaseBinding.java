/*
 * Abstract binding for the document folder screen. It keeps the back button, banner ad frame,
 * title, list and empty view, plus a DocumentFolderViewModel that subclasses set through
 * setViewModel and that callers read back through getViewModel.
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

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder.DocumentFolderViewModel;

public abstract class DocumentFolderBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout frameBannerAds;

    protected DocumentFolderViewModel viewModel;

    @Nullable
    public DocumentFolderViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    /**
     * The root comes first and the component last, unlike the other bindings here. titleText and
     * emptyView are adjacent TextView arguments, so swapping them still compiles.
     */
    public DocumentFolderBaseBinding(View root, FrameLayout frameBannerAds, ImageButton backButton,
                                     TextView titleText, TextView emptyView, RecyclerView recyclerView,
                                     Object component) {
        // Reserves one observable slot, which the subclass fills with the view model's uiState
        // LiveData.
        super(component, root, 1);
        this.backButton = backButton;
        this.frameBannerAds = frameBannerAds;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(@Nullable DocumentFolderViewModel viewModel);
}

/*
 * Declares the video list screen's views as final fields and the view model variable the layout
 * binds. The implementing class supplies the views from its mapped bindings and defines
 * setViewModel, the setter that both stores the model and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.video.VideoListViewModel;

/**
 * Base binding for the video list screen (layout activity_video_list): its views and the
 * VideoListViewModel.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final CheckBox cbSelectAll;
    @NonNull
    public final FrameLayout frameBanner;
    @NonNull
    public final ConstraintLayout layoutSelectAll;
    @NonNull
    public final RecyclerView recyclerVideos;
    @NonNull
    public final TextView tvRecovery;
    @NonNull
    public final TextView tvTitle;

    /**
     * Set it through setViewModel, which marks it dirty and rebinds.
     */
    protected VideoListViewModel viewModel;

    public ActivityVideoListBinding(Object _bindingComponent, View _root, ImageButton btnBack, CheckBox cbSelectAll, FrameLayout frameBanner, ConstraintLayout layoutSelectAll, RecyclerView recyclerVideos, TextView tvRecovery, TextView tvTitle) {
        // One observed local field: the view model's UI state.
        super(_bindingComponent, _root, 1);
        this.btnBack = btnBack;
        this.cbSelectAll = cbSelectAll;
        this.frameBanner = frameBanner;
        this.layoutSelectAll = layoutSelectAll;
        this.recyclerVideos = recyclerVideos;
        this.tvRecovery = tvRecovery;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns null until setViewModel has been called, and after it is called with null.
     */
    @Nullable
    public VideoListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Writing the protected field directly sets no dirty bit, so the views would not update until
     * some other change rebinds them.
     */
    public abstract void setViewModel(@Nullable VideoListViewModel viewModel);
}

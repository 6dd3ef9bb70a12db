package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder.AudioFolderViewModel;

/**
 * Base for the audio folder screen (layout activity_audio_folder): the folder list, or the empty
 * and retry texts when no audio was found, plus the back button and the banner frame.
 */
public abstract class AudioFolderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameBannerAds;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView retryText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Set it through setViewModel, which marks it dirty and rebinds.
     */
    protected AudioFolderViewModel viewModel;

    /**
     * The fields are final and assigned only here, so each one points at the same view for the
     * life of the binding. component goes straight to the base class along with one observed
     * field.
     */
    public AudioFolderBinding(View root, FrameLayout frameBannerAds, ImageButton btnBack,
                              TextView emptyText, TextView retryText, RecyclerView recyclerView,
                              Object component) {
        // One observed field: the view model's UI state, local field id 0.
        super(component, root, 1);
        this.frameBannerAds = frameBannerAds;
        this.btnBack = btnBack;
        this.emptyText = emptyText;
        this.retryText = retryText;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns null until a view model is set, and null again after setViewModel(null).
     */
    @Nullable
    public AudioFolderViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AudioFolderViewModel viewModel);
}

package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.photodetail.PhotoDetailViewModel;

/**
 * Base binding for the photo detail screen (layout activity_photo_detail): the photo, its name,
 * size and date, the close button, the recover button and the PhotoDetailViewModel (vm).
 */
public abstract class ActivityPhotoDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibClose;
    @NonNull
    public final ImageView imageViewPhotoDetail;
    @NonNull
    public final TextView btnRecoveredFiles;
    @NonNull
    public final TextView tvPhotoName;
    @NonNull
    public final TextView tvPhotoSize;
    @NonNull
    public final TextView tvLastModified;

    /**
     * Set it through setVm, which marks it dirty and rebinds.
     */
    protected PhotoDetailViewModel vm;

    /**
     * The argument order must match the casts in the Impl constructor. Swapping two TextViews
     * would bind the wrong text to each.
     */
    public ActivityPhotoDetailBinding(Object _bindingComponent, View _root, ImageButton ibClose, ImageView imageViewPhotoDetail, TextView btnRecoveredFiles, TextView tvPhotoName, TextView tvPhotoSize, TextView tvLastModified) {
        // One observed local field: the view model's UI state.
        super(_bindingComponent, _root, 1);
        this.ibClose = ibClose;
        this.imageViewPhotoDetail = imageViewPhotoDetail;
        this.btnRecoveredFiles = btnRecoveredFiles;
        this.tvPhotoName = tvPhotoName;
        this.tvPhotoSize = tvPhotoSize;
        this.tvLastModified = tvLastModified;
    }

    @Nullable
    public PhotoDetailViewModel getVm() {
        // Returns the last model given to setVm, or null before any.
        return vm;
    }

    /**
     * Implementations store vm, mark it dirty and request a rebind. The views change on the next
     * bind pass, not at once.
     */
    public abstract void setVm(@Nullable PhotoDetailViewModel vm);
}

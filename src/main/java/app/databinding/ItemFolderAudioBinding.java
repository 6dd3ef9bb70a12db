package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder of the views of one audio row in a folder (layout item_folder_audio); the caller
 * finds the views and fills them.
 */
public final class ItemFolderAudioBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView textFileSize;
    @NonNull
    public final TextView tvAudioName;
    @NonNull
    public final TextView tvBucketName;
    @NonNull
    public final TextView tvModifiedAt;

    public ItemFolderAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
                                  @NonNull TextView textFileSize, @NonNull TextView tvAudioName,
                                  @NonNull TextView tvBucketName, @NonNull TextView tvModifiedAt) {
        this.rootView = rootView;
        this.layout = layout;
        this.textFileSize = textFileSize;
        this.tvAudioName = tvAudioName;
        this.tvBucketName = tvBucketName;
        this.tvModifiedAt = tvModifiedAt;
    }
}

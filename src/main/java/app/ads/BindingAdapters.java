package app.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

import java.io.File;

/**
 * Binding adapters the data-binding classes call from executeBindings.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /**
     * Shows the view when visible is true, else removes it from the layout (GONE).
     */
    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the picture (or a frame of the video) of the file at path into the view,
     * center-cropped; a null path clears the view.
     */
    public static void loadImage(String path, ImageView view) {
        if (path == null) {
            // Clearing cancels any pending Glide load, so a reused view does not receive an older
            // picture later.
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(new File(path)).centerCrop().into(view);
    }

    /**
     * Shows the name of the kind of file being scanned, by FileType ordinal (0 photos, 1 videos,
     * 2 audios, 3 documents); another ordinal shows nothing.
     */
    public static void setFileTypeText(TextView view, int fileTypeOrdinal) {
        // The cases follow FileType ordinals. Reordering that enum changes the text shown.
        switch (fileTypeOrdinal) {
            case 0:
                view.setText(R.string.file_type_photos);
                break;
            case 1:
                view.setText(R.string.file_type_videos);
                break;
            case 2:
                view.setText(R.string.file_type_audios);
                break;
            case 3:
                view.setText(R.string.file_type_documents);
                break;
            default:
                // Null clears any text left from an earlier bind.
                view.setText(null);
                break;
        }
    }
}

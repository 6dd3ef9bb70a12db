/*
 * Abstract binding for a video player screen. It holds the back and detail buttons, the
 * folder-name text, the root layout and a Media3 PlayerView. It declares no variables or
 * observables, and setupView is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton detailButton;
    @NonNull
    public final TextView folderName;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ConstraintLayout root;

    public abstract void setupView();

    public VideoPlayerBinding(Object _bindingComponent, View _root, ImageButton backButton, ImageButton detailButton, ConstraintLayout root, PlayerView playerView, TextView folderName) {
        // Zero observable slots: no view here is updated from LiveData through this binding.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.detailButton = detailButton;
        this.root = root;
        this.playerView = playerView;
        this.folderName = folderName;
    }
}

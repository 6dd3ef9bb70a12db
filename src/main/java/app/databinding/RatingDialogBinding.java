package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.customview.RecoveryButton;

/**
 * Rating dialog views with no variables, named by their view ids. tvExit, tvSubTitle and tvTitle
 * are consecutive TextView arguments, so passing them in another order still compiles.
 */
public abstract class RatingDialogBinding extends ViewDataBinding {

    public static final int version = 0;

    @NonNull
    public final ImageView imgRate;

    @NonNull
    public final RecoveryButton btnRate;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvExit;

    public RatingDialogBinding(Object component, View root, RecoveryButton btnRate,
                      ImageView imgRate, RatingBar ratingBar, TextView tvExit,
                      TextView tvSubTitle, TextView tvTitle) {
        super(component, root, 0);
        this.btnRate = btnRate;
        this.imgRate = imgRate;
        this.ratingBar = ratingBar;
        this.tvExit = tvExit;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
}

package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.customview.RecoveryButton;

/**
 * Rating dialog views with no variables. title, subtitle and sizeText are consecutive TextView
 * arguments, so passing them in another order still compiles.
 */
public abstract class RatingDialogBinding extends ViewDataBinding {

    public static final int version = 0;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecoveryButton recoverButton;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public RatingDialogBinding(Object component, View root, RecoveryButton recoverButton,
                      ImageView icon, RatingBar ratingBar, TextView title,
                      TextView subtitle, TextView sizeText) {
        super(component, root, 0);
        this.recoverButton = recoverButton;
        this.icon = icon;
        this.ratingBar = ratingBar;
        this.title = title;
        this.subtitle = subtitle;
        this.sizeText = sizeText;
    }
}

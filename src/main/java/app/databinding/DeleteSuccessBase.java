/*
 * Abstract data binding for the delete-success screen that keeps its home button, root layout,
 * native ad banner view and title text in final fields set once by the constructor. It declares no
 * variables, so a subclass only has to supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanmeren.libads.NativeAdsBannerView;

public abstract class DeleteSuccessBase extends ViewDataBinding {
    public DeleteSuccessBase(Object _bindingComponent, @NonNull View _root,
                                @NonNull ImageButton homeButton, @NonNull ConstraintLayout rootLayout,
                                @NonNull NativeAdsBannerView nativeAdsBanner, @NonNull TextView titleText) {
        // 0 matches the subclass's onFieldChange(), which handles no localFieldId.
        super(_bindingComponent, _root, 0);
        // The parameter order is homeButton, rootLayout, nativeAdsBanner, titleText, and a
        // subclass must pass its casts in that order.
        this.homeButton = homeButton;
        this.rootLayout = rootLayout;
        this.nativeAdsBanner = nativeAdsBanner;
        this.titleText = titleText;
    }

    @NonNull
    public final ImageButton homeButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NativeAdsBannerView nativeAdsBanner;

    @NonNull
    public final TextView titleText;
}

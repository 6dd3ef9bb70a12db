/*
 * Abstract binding shared by result screens that show a native ad. It holds the OK button text
 * view, the toolbar image button, the root layout, the native ad banner view and the total size
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanmeren.libads.NativeAdsBannerView;

public abstract class ResultAdsBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageButton imgToolBar;

    @NonNull
    public final NativeAdsBannerView nativeAds;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textTotalSize;

    /**
     * btnOk and textTotalSize are both TextViews in this parameter list, so swapping them still
     * compiles; no observable slots are reserved.
     */
    public ResultAdsBaseBinding(Object _bindingComponent, View _root, TextView btnOk,
                                ImageButton imgToolBar, ConstraintLayout rootLayout,
                                NativeAdsBannerView nativeAds, TextView textTotalSize) {
        super(_bindingComponent, _root, 0);
        this.btnOk = btnOk;
        this.imgToolBar = imgToolBar;
        this.rootLayout = rootLayout;
        this.nativeAds = nativeAds;
        this.textTotalSize = textTotalSize;
    }
}

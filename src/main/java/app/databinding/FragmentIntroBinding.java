/*
 * Abstract binding for an intro page with an image, title, subtitle and divider. The three public
 * variable fields hold the last values given to the setters. InfoItemBindingImpl implements each
 * setter by storing the value, marking it dirty and requesting a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentIntroBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View divider;
    /**
     * Read by executeBindings in InfoItemBindingImpl. Writing these fields directly marks nothing
     * dirty, so the views update only through the setters.
     */
    public int imageResId;
    public String subtitle;
    @NonNull
    public final TextView subtitleView;
    public String title;
    @NonNull
    public final TextView titleView;

    public FragmentIntroBinding(Object _bindingComponent, View _root, ImageView imageView, TextView titleView, TextView subtitleView, View divider) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    public abstract void setImageResId(int resId);

    public abstract void setSubtitle(@Nullable String str);

    public abstract void setTitle(@Nullable String str);
}

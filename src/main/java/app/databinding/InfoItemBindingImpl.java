/*
 * Implements FragmentIntroBinding. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then pushes only the changed values into the image view and
 * the two text views, or all of them on the first bind. No observables are registered, so values
 * change only through the setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

public final class InfoItemBindingImpl extends FragmentIntroBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: title, bit 1: image, bit 2: subtitle, bit 3: initial bind
    public long dirtyFlags;

    public InfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 5 slots, indices 0 to 4. Only the divider in slot 4 is found by id;
        // the rest are found by tag.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private InfoItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4]);
        this.dirtyFlags = -1L;
        // Views found by tag get their tags cleared once located.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 3 (value 8) makes the first pass set the image and both texts even if no setter
            // has been called. In that case the title and subtitle receive null and the image
            // receives 0.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // R.id.viewBgBanner is the only view located by id, and it becomes divider.
        sparseIntArray.put(R.id.viewBgBanner, 4);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setter called during binding
            // schedules another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleText = this.title;
        int resId = this.imageResId;
        String subtitleText = this.subtitle;
        // Each mask joins one value bit with the first-bind bit 8: 9 for the title, 10 for the
        // image, 12 for the subtitle. Example: after setTitle alone, flags is 1. Then 9 & 1 is
        // nonzero but 10 & 1 and 12 & 1 are zero, so only the title view is touched.
        long titleDirty = 9 & flags;
        long subtitleDirty = flags & 12;
        if ((10 & flags) != 0) {
            ImageView imageView = this.imageView;
            // Throws if the image view is null; the constructor takes it from slot 1.
            Intrinsics.checkNotNullParameter(imageView, "<this>");
            imageView.setImageResource(resId);
        }
        if (titleDirty != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if (subtitleDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setImageResId(int resId) {
        this.imageResId = resId;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.imageResId);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void setTitle(@Nullable String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.title);
        requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.subtitle);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 selects every mask in executeBindings, so all three values are pushed
            // again.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the three known variable ids and false for any other.
        if (BR.imageResId == variableId) {
            setImageResId((Integer) variable);
            return true;
        }
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
            return true;
        }
        return false;
    }
}

/*
 * Binds the folder-screen layout, which has no variables or observed fields. The constructor maps
 * ten slots, passes seven views to the base class and schedules a rebind. executeBindings and
 * applyBindings change no view, so only the dirty flags move.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FolderScreenBindingImpl extends FolderScreenBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 0 is not listed here; the constructor casts it to the root ConstraintLayout. Slots
        // 1 to 9 are found through these ids.
        viewsWithIds.put(R.id.toolBarFake, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvNameFolder, 3);
        sViewsWithIds.put(R.id.textDeleteFiles, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.textEmptyFolder, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.loadingView, 8);
        sViewsWithIds.put(R.id.bannerRecovered, 9);
    }

    public FolderScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array length, one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FolderScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order rather than slot order: slots 9, 2, 8, 0, 5, 4
        // and 7. Swapping two of them would assign the wrong view or throw ClassCastException.
        super(bindingComponent, root
            , (FrameLayout) bindings[9]
            , (ImageButton) bindings[2]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[5]
            , (TextView) bindings[4]
            , (ViewPager) bindings[7]
            );
        TextView emptyFolderText = (TextView) bindings[6];
        AppBarLayout toolbar = (AppBarLayout) bindings[1];
        TextView folderNameText = (TextView) bindings[3];
        this.rootLayout.setTag(null);
        // Keeps this binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starts dirty at 0x2, so hasPendingBindings() is true until executeBindings()
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change can schedule a rebind through here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only effect is zeroing the flags, which makes hasPendingBindings() return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void applyBindings() {}

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2 and schedules a pass that clears it again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}

/*
 * Abstract data binding that keeps seven views of the folder screen, including a tab layout and a
 * view pager, in final fields set once by the constructor. It has no variables and observes
 * nothing. A subclass supplies the views in the constructor's parameter order and implements
 * applyBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FolderScreenBase extends ViewDataBinding {
    public FolderScreenBase(Object _bindingComponent, @NonNull View _root,
                               @NonNull FrameLayout bannerContainer, @NonNull ImageButton backButton,
                               @NonNull LinearLayout loadingContainer, @NonNull ConstraintLayout rootLayout,
                               @NonNull TabLayout tabLayout, @NonNull TextView deleteFilesText,
                               @NonNull ViewPager viewPager) {
        // The field count is 0 here and 1 in the bases whose subclass handles localFieldId 0
        // in onFieldChange(). Keep it in step with those cases.
        super(_bindingComponent, _root, 0);
        // Each argument is stored without a null check; the @NonNull annotations only state the
        // expectation.
        this.bannerContainer = bannerContainer;
        this.backButton = backButton;
        this.loadingContainer = loadingContainer;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        // The deleteFilesText parameter is stored in the field textDeleteFiles. The names differ,
        // but the view is the same.
        this.textDeleteFiles = deleteFilesText;
        this.viewPager = viewPager;
    }

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LinearLayout loadingContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textDeleteFiles;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses must implement this, and FolderScreenBindingImpl does so with an empty body.
     */
    public abstract void applyBindings();
}

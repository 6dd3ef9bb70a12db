/*
 * Declares a binding contract holding a back button, a select-all checkbox, a banner frame, a list
 * and three text views. It also keeps a PhotoListViewModel that subclasses set and callers read
 * through getViewModel. The super call reserves 1 observed local field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo.PhotoListViewModel;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView recoverButton;

    /**
     * Parameter names differ from the fields: checkBox goes to cbSelectAll and subtitleText to
     * recoverButton. The three trailing TextView arguments are matched by position only.
     */
    public ToolbarBaseBinding(Object _bindingComponent, View _root, ImageButton backButton, CheckBox checkBox, FrameLayout bannerFrame, RecyclerView recyclerView, TextView emptyText, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.cbSelectAll = checkBox;
        this.bannerFrame = bannerFrame;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.recoverButton = subtitleText;
    }

    public abstract void setViewModel(@Nullable PhotoListViewModel viewModel);

    /**
     * Protected so implementations of setViewModel can store the value that getViewModel returns
     * as it is.
     */
    protected PhotoListViewModel viewModel;

    @Nullable
    public PhotoListViewModel getViewModel() {
        return viewModel;
    }
}

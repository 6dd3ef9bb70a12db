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

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document.DocumentListViewModel;

/**
 * Base for the document list screen. The last three constructor arguments are recyclerView,
 * emptyView, titleText. The two TextViews can be swapped without a compile error.
 */
public abstract class DocumentListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not final and may be null. It is set through the abstract setViewModel.
     */
    public DocumentListViewModel viewModel;

    @NonNull
    public final TextView titleText;

    public DocumentListBaseBinding(Object _bindingComponent, View _root, ImageButton backButton,
                                   CheckBox checkBox, FrameLayout container,
                                   RecyclerView recyclerView, TextView emptyView,
                                   TextView titleText) {
        super(_root, 0, _bindingComponent);
        this.backButton = backButton;
        this.checkBox = checkBox;
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable DocumentListViewModel viewModel);
}

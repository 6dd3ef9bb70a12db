/*
 * Abstract binding for the document list screen. It holds a back button, a select-all checkbox, a
 * container frame, a list, an empty view and a folder title, plus a DocumentListViewModel that
 * subclasses set through setViewModel.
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

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document.DocumentListViewModel;

public abstract class DocumentListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView reDocumentList;

    protected DocumentListViewModel viewModel;

    @Nullable
    public DocumentListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public final TextView tvFolder;

    /**
     * Parameter names differ from the fields they fill: checkBox goes to cbSelectAll, recyclerView
     * to reDocumentList and titleText to tvFolder. emptyView and titleText are adjacent TextViews,
     * so a swap still compiles.
     */
    public DocumentListBaseBinding(Object _bindingComponent, View _root, ImageButton backButton,
                                   CheckBox checkBox, FrameLayout container,
                                   RecyclerView recyclerView, TextView emptyView,
                                   TextView titleText) {
        // No observable slots are reserved here.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.cbSelectAll = checkBox;
        this.container = container;
        this.reDocumentList = recyclerView;
        this.emptyView = emptyView;
        this.tvFolder = titleText;
    }

    public abstract void setViewModel(@Nullable DocumentListViewModel viewModel);
}

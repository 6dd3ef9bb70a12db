package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list and an empty-state label. setupViews is abstract and no visibility is bound here, so
 * the caller decides which of the two is shown.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerRecovered;

    public abstract void setupViews();

    public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView recyclerRecovered, TextView emptyView) {
        super(_bindingComponent, _root, 0);
        this.recyclerRecovered = recyclerRecovered;
        this.emptyView = emptyView;
    }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list and an empty-state label. setupView is abstract and no visibility is bound here, so
 * the caller decides which of the two is shown.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;

    public abstract void setupView();

    public RecyclerListBinding(Object obj, View view, RecyclerView recyclerView2, TextView textView) {
        super(view, 0, obj);
        this.recyclerView = recyclerView2;
        this.emptyView = textView;
    }
}

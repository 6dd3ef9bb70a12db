package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list of recovered files with its empty-state text. Nothing is bound to them: the
 * caller fills the list and shows the text.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerRecovered;
    @NonNull
    public final TextView tvEmpty;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerRecovered, TextView tvEmpty) {
        super(_bindingComponent, _root, 0);
        this.recyclerRecovered = recyclerRecovered;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Hook for binding code; the implementation has nothing to bind.
     */
    public abstract void bind();
}

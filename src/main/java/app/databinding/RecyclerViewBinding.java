/*
 * Abstract binding that holds a layout's root, its list and its empty-state text, and leaves
 * refreshState for implementations to define.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEmpty;

    public RecyclerViewBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView tvEmpty) {
        // Passing 0 reserves no observable field slots.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    public abstract void refreshState();
}

/*
 * Abstract data binding for a layout with a RecyclerView and an empty-state TextView, both stored
 * in final fields by the constructor. It declares no variables, and subclasses implement
 * applyBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithEmptyTextBinding extends ViewDataBinding {
    public ListWithEmptyTextBinding(Object _bindingComponent, @NonNull View _root,
                                  @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
        // The 0 means no observed fields, so nothing in this binding is watched for changes.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    public abstract void applyBindings();
}

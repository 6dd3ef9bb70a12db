/*
 * Abstract data binding for a recovered-photo list that keeps a RecyclerView and an empty-state
 * TextView in final fields. It has no variables, and subclasses implement applyBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecoveredPhotoListBinding extends ViewDataBinding {
    public RecoveredPhotoListBinding(Object _bindingComponent, @NonNull View _root,
                                  @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
        super(_bindingComponent, _root, 0);
        // The recyclerView parameter is stored in the field recyclerRecovered.
        this.recyclerRecovered = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    public final RecyclerView recyclerRecovered;

    @NonNull
    public final TextView emptyText;

    public abstract void applyBindings();
}

package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a document row that keeps no views and binds nothing; see DocumentItemBinding2.
 */
public abstract class DocumentItemBindingBase extends ViewDataBinding {
    public DocumentItemBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}

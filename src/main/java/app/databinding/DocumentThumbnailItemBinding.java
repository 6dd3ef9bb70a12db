package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a document row that keeps no views and binds nothing; see DocumentThumbnailItemBindingImpl.
 */
public abstract class DocumentThumbnailItemBinding extends ViewDataBinding {
    /**
     * Zero observed fields matches an implementation that watches nothing.
     */
    public DocumentThumbnailItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}

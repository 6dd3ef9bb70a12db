/*
 * Binds the document thumbnail row, whose layout has no binding expressions. The constructor finds
 * the thumbnail image and the two text views, registers itself on the root and queues one rebind,
 * and that rebind only clears the dirty flag. hasPendingBindings reports true while dirtyFlags is
 * nonzero. Variable and field-change calls are refused because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DocumentThumbnailItemBindingImpl extends DocumentThumbnailItemBinding {
  /**
   * Starts with every bit set. The constructor and invalidateAll replace it with 0x1, and
   * executeBindings resets it to 0.
   */
  public long dirtyFlags = -1;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Views are found by their ID in this map, and the number is their slot in the bindings array;
    // slot 0 is the root.
    viewIdMap.put(R.id.imageDocumentThumbnail, 1);
    viewIdMap.put(R.id.textFileName, 2);
    viewIdMap.put(R.id.textFileSize, 3);
  }

  public DocumentThumbnailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the slot count: the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private DocumentThumbnailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Views without a field of their own, only checked for their type
    ShapeableImageView imageDocumentThumbnail = (ShapeableImageView) bindings[1];
    TextView textFileName = (TextView) bindings[2];
    TextView textFileSize = (TextView) bindings[3];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from the
    // root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}

/*
 * Binds a folder row that holds a title, an arrow image and a document list. The constructor maps
 * four slots from the layout, passes the root, list and title to RecyclerViewBinding, registers
 * itself on the root and queues a rebind. With no variables or observed fields, a rebind only
 * clears dirtyFlags, so hasPendingBindings turns false after the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

public final class FolderDocumentsBinding extends RecyclerViewBinding {
  public long dirtyFlags = -1;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tvFolderName, 1);
    viewIdMap.put(R.id.imgArrow, 2);
    viewIdMap.put(R.id.recyclerDoc, 3);
  }

  public FolderDocumentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, and slots 1 to 3 come from viewIdMap, so bindings[3] is the view with ID
    // recyclerDoc.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private FolderDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[3],
        (TextView) bindings[1]
        );
    // Views without a field of their own, only checked for their type
    ImageView imgArrow = (ImageView) bindings[2];
    // Clears the root layout's mapping tag once the bindings array has been built.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Any nonzero value marks a pending bind, and invalidateAll writes the same 0x2.
        dirtyFlags = 0x2L;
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
  public final void refreshState() {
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}

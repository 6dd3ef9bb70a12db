package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder of four views, with no observation or rebinding. contentLayout is distinct from
 * rootLayout, which is the root passed in.
 */
public final class ItemFolderVideoBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public ItemFolderVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
}

/*
 * Keeps a row's root ConstraintLayout, its nested RecyclerView and its title TextView in final
 * fields that only the constructor sets.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentItemBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public ContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
}

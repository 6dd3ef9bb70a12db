/*
 * Finds and holds the views of the item_folder_video row without data binding. inflate creates the
 * row without attaching it and then calls bind. bind looks up the content layout, the video list
 * and the folder name under the root, in that order, and returns a binding only when all three
 * exist. getRoot returns the root layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates layout item_folder_video (adding it to parent when attachToParent) and binds it.
   */
  @NonNull
  public static ItemFolderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself rather than the parent; the row
    // is then added to the parent by hand below.
    View root = inflater.inflate(R.layout.item_folder_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the row's views in rootView; throws naming the first required view that is missing.
   */
  @NonNull
  public static ItemFolderVideoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on failure it holds the ID whose lookup returned
    // null. For example, if recyclerVideo is absent, the message names recyclerVideo even though
    // layoutContent was found.
    int id = R.id.layoutContent;
    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
    if (contentLayout != null) {
      id = R.id.recyclerVideo;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo != null) {
        id = R.id.tvFolderName;
        TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
        if (tvFolderName != null) {
          // The root must itself be a ConstraintLayout, or this cast throws.
          return new ItemFolderVideoBinding((ConstraintLayout) rootView, contentLayout,
              recyclerVideo, tvFolderName);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Row holder for one audio folder. The Companion inflates item_folder_audio, checks that each
 * required child view exists and wraps them in an ItemFolderAudioBinding. bind then fills in the
 * title, a preview of the folder's newest audio file and a click listener that reports the
 * folder's bucket id through openListAudio.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.AudioFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaAudio;

import app.databinding.ItemFolderAudioBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
  /**
   * Static holder, so FolderViewHolder.Companion.create is the factory path the adapter uses.
   */
  public static final Companion Companion = new Companion(null);

  private final ItemFolderAudioBinding binding;

  public FolderViewHolder(ItemFolderAudioBinding binding) {
    super(binding.rootView);
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }

  /**
   * Static target of FolderClickListener; the callback receives only the bucket id, not the folder
   * object.
   */
  public static void onOpenClick(Function1 openListAudio, AudioFolder audioFolder, View view) {
    Intrinsics.checkNotNullParameter(openListAudio, "$openListAudio");
    Intrinsics.checkNotNullParameter(audioFolder, "$audioFolder");
    openListAudio.invoke(audioFolder.getBucketId());
  }

  public final void bind(AudioFolder audioFolder, Function1<? super String, Unit> openListAudio) {
    Intrinsics.checkNotNullParameter(audioFolder, "audioFolder");
    Intrinsics.checkNotNullParameter(openListAudio, "openListAudio");
    // Title is the bucket name plus the media count: a folder named Music with three files shows
    // "Music (3)".
    binding.tvBucketName.setText(audioFolder.getBucketName()+ " (" +audioFolder.getMedia().size() + ")");
    // The newest audio file of the folder is shown as its preview.
    List list = CollectionsKt.sortedWith(audioFolder.getMedia(), new MediaAudioDateComparator<>());
    // sortedWith returns a new list, so the folder's own media order is untouched. With dates
    // added 5 and 9, index 0 holds the file dated 9, and an empty list yields null.
    MediaAudio media = (MediaAudio) (list.isEmpty() ? null : list.get(0));
    // On an empty folder the audio name, date and size fields are cleared, so a recycled row keeps
    // none of its previous values.
    if (media != null) {
      binding.tvAudioName.setText(media.getDisplayName());
      binding.tvModifiedAt.setText(media.getDateAdded());
      binding.textFileSize.setText(media.getSize());
    } else {
      binding.tvAudioName.setText("");
      binding.tvModifiedAt.setText("");
      binding.textFileSize.setText("");
    }
    // A new listener is set on every bind, replacing the one left from the row's previous folder.
    binding.layout.setOnClickListener(new FolderClickListener(audioFolder, openListAudio));
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Inflates with attachToRoot false, since RecyclerView attaches rows itself; the inflated root
     * must be a ConstraintLayout because it is cast to one.
     */
    public final FolderViewHolder create(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_audio, parent, false);
      // Each required child view is looked up in turn; the first missing one is reported.
      int missingId = R.id.imageFileType;
      // missingId is set before each lookup, so if tvAudioName is absent the message names
      // tvAudioName even though the earlier checks passed.
      if (ViewBindings.findChildViewById(view, R.id.imageFileType) != null) {
        missingId = R.id.imgNext;
        if (ViewBindings.findChildViewById(view, R.id.imgNext) != null) {
          // imageFileType and imgNext are only checked for presence, and the root view is passed
          // to the binding twice, once for each of its first two fields.
          ConstraintLayout layout = (ConstraintLayout) view;
          missingId = R.id.textFileSize;
          TextView textFileSize = ViewBindings.findChildViewById(view, R.id.textFileSize);
          if (textFileSize != null) {
            missingId = R.id.tvAudioName;
            TextView tvAudioName = ViewBindings.findChildViewById(view, R.id.tvAudioName);
            if (tvAudioName != null) {
              missingId = R.id.tvBucketName;
              TextView tvBucketName = ViewBindings.findChildViewById(view, R.id.tvBucketName);
              if (tvBucketName != null) {
                missingId = R.id.tvModifiedAt;
                TextView tvModifiedAt = ViewBindings.findChildViewById(view, R.id.tvModifiedAt);
                if (tvModifiedAt != null) {
                  ItemFolderAudioBinding binding = new ItemFolderAudioBinding(layout, layout, textFileSize, tvAudioName, tvBucketName, tvModifiedAt);
                  return new FolderViewHolder(binding);
                }
              }
            }
          }
        }
      }
      // getResourceName turns the id into its full resource name for the message, and the
      // exception stops a holder being built without all of its views.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
    }
  }
}

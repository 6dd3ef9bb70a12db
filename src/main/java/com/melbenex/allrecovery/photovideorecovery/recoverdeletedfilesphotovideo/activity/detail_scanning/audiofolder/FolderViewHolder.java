package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.AudioFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaAudio;

import databinding.ItemFolderAudioBinding;

import java.util.List;

import jf.l_2;

import kf.f_2;
import kf.k;

/**
 * One audio-folder row: name with file count, plus details of the folder's newest audio file.
 */
public final class FolderViewHolder extends RecyclerView.ViewHolder {
  public static final Companion Companion = new Companion(null);

  private final ItemFolderAudioBinding binding;

  public FolderViewHolder(ItemFolderAudioBinding binding) {
    super(binding.rootView);
    k.f(binding, "binding");
    this.binding = binding;
  }

  /**
   * Passes only the bucket id to the callback, never the whole folder.
   */
  public static void onOpenClick(l_2 openListAudio, AudioFolder audioFolder, View view) {
    k.f(openListAudio, "$openListAudio");
    k.f(audioFolder, "$audioFolder");
    openListAudio.invoke(audioFolder.getBucketId());
  }

  public final void bind(AudioFolder audioFolder, l_2<? super String, ye.k> openListAudio) {
    k.f(audioFolder, "audioFolder");
    k.f(openListAudio, "openListAudio");
    // Example: a bucket named Music holding 3 files shows as "Music (3)".
    binding.tvBucketName.setText(audioFolder.getBucketName()+ " (" +audioFolder.getMedia().size() + ")");
    // The newest audio file of the folder is shown as its preview.
    List list = ze.k.t(new MediaAudioDateComparator<>(), audioFolder.getMedia());
    MediaAudio media = (MediaAudio) (list.isEmpty() ? null : list.get(0));
    // On an empty folder the audio name, date and size fields are not set, so a recycled row keeps
    // its previous values.
    if (media != null) {
      binding.tvAudioName.setText(media.getDisplayName());
      binding.tvModifiedAt.setText(media.getDateAdded());
      binding.textFileSize.setText(media.getSize());
    }
    binding.layout.setOnClickListener(new FolderClickListener(audioFolder, openListAudio));
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(f_2 marker) {
      this();
    }

    /**
     * Inflates the row without attaching it to the parent, since the RecyclerView attaches it
     * itself.
     */
    public final FolderViewHolder create(ViewGroup parent) {
      k.f(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_audio, parent, false);
      // Each required child view is looked up in turn; the first missing one is reported.
      int missingId = R.id.imageFileType;
      if ((ImageView) t4.a_2.a(R.id.imageFileType, view) != null) {
        missingId = R.id.imgNext;
        if ((ImageView) t4.a_2.a(R.id.imgNext, view) != null) {
          // The root view itself is used as the clickable layout.
          ConstraintLayout layout = (ConstraintLayout) view;
          missingId = R.id.textFileSize;
          TextView textFileSize = (TextView) t4.a_2.a(R.id.textFileSize, view);
          if (textFileSize != null) {
            missingId = R.id.tvAudioName;
            TextView tvAudioName = (TextView) t4.a_2.a(R.id.tvAudioName, view);
            if (tvAudioName != null) {
              missingId = R.id.tvBucketName;
              TextView tvBucketName = (TextView) t4.a_2.a(R.id.tvBucketName, view);
              if (tvBucketName != null) {
                missingId = R.id.tvModifiedAt;
                TextView tvModifiedAt = (TextView) t4.a_2.a(R.id.tvModifiedAt, view);
                if (tvModifiedAt != null) {
                  ItemFolderAudioBinding binding = new ItemFolderAudioBinding(layout, layout, textFileSize, tvAudioName, tvBucketName, tvModifiedAt);
                  return new FolderViewHolder(binding);
                }
              }
            }
          }
        }
      }
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      // Raised for any required child missing from the layout, naming the first one not found.
      throw new NullPointerException(message);
    }
  }
}

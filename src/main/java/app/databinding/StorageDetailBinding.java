/*
 * Declares the storage detail screen's views: a back button, root layout, seek bar, six count and
 * value text views and a detail view, together with a StorageDetailViewModel slot. The constructor
 * stores each view once in a final field and gives ViewDataBinding one observed-field slot.
 * Setting the view model is left to subclasses through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail.StorageDetailViewModel;

public abstract class StorageDetailBinding extends ViewDataBinding {
  /**
   * Protected so that a subclass's setViewModel can write it and its executeBindings can read it.
   */
  protected StorageDetailViewModel viewModel;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar seekBar;

  @NonNull
  public final android.widget.TextView tvAudioCount;

  @NonNull
  public final android.widget.TextView tvDocumentCount;

  @NonNull
  public final android.widget.TextView tvAllFile;

  @NonNull
  public final android.widget.TextView tvImageCount;

  @NonNull
  public final android.widget.TextView tvStorageValue;

  @NonNull
  public final android.widget.TextView tvVideoCount;
  /**
   * This is a plain View rather than a TextView, so no text is bound to it here.
   */
  @NonNull
  public final android.view.View viewStorageDetail;
  public StorageDetailBinding(Object bindingComponent, View root_, ImageView btnBack,
      ConstraintLayout rootLayout, AppCompatSeekBar seekBar, TextView tvAudioCount,
      TextView tvDocumentCount, TextView tvAllFile, TextView tvImageCount, TextView tvStorageValue,
      TextView tvVideoCount, View viewStorageDetail) {
    // The 1 is the number of observed fields a subclass may register, indexed from 0.
    super(bindingComponent, root_, 1);
    this.btnBack = btnBack;
    this.rootLayout = rootLayout;
    this.seekBar = seekBar;
    this.tvAudioCount = tvAudioCount;
    this.tvDocumentCount = tvDocumentCount;
    this.tvAllFile = tvAllFile;
    this.tvImageCount = tvImageCount;
    this.tvStorageValue = tvStorageValue;
    this.tvVideoCount = tvVideoCount;
    this.viewStorageDetail = viewStorageDetail;
  }
  public abstract void setViewModel(@Nullable StorageDetailViewModel viewModel);
}

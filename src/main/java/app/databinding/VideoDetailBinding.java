/*
 * Declares the video detail screen's views and a VideoDetailViewModel slot for a subclass to bind.
 * getVm and setVm are a second name for the same model: getVm reads the protected field and setVm
 * forwards to the abstract setViewModel, so both paths end in the subclass's handling.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail.VideoDetailViewModel;

public abstract class VideoDetailBinding extends ViewDataBinding {
  /**
   * Shared with the subclass, whose setViewModel writes it and whose executeBindings reads it.
   */
  protected VideoDetailViewModel viewModel;

  @Nullable
  public VideoDetailViewModel getVm() {
    return viewModel;
  }

  /**
   * Sets the view model through setViewModel, so the binding rebinds to it.
   */
  public void setVm(@Nullable VideoDetailViewModel vm) {
    setViewModel(vm);
  }

  @NonNull
  public final android.widget.ImageButton btnBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvFileName;

  @NonNull
  public final android.widget.TextView tvFileSize;

  @NonNull
  public final android.widget.TextView tvLastModified;

  @NonNull
  public final android.widget.TextView tvVideoDuration;
  public VideoDetailBinding(Object bindingComponent, View root_, ImageButton btnBack,
      ConstraintLayout rootLayout, TextView tvFileName, TextView tvFileSize,
      TextView tvLastModified, TextView tvVideoDuration) {
    // One observed-field slot, indexed 0, for a subclass to register.
    super(bindingComponent, root_, 1);
    this.btnBack = btnBack;
    this.rootLayout = rootLayout;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvLastModified = tvLastModified;
    this.tvVideoDuration = tvVideoDuration;
  }
  public abstract void setViewModel(@Nullable VideoDetailViewModel viewModel);
}

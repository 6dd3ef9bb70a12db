/*
 * Declares the PDF viewer screen's views and a PdfViewerViewModel slot for a subclass to fill. The
 * constructor fixes the back button, root, PDFView and title. The view model is read through
 * getViewModel and set only through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview.PdfViewerViewModel;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends ViewDataBinding {
  protected PdfViewerViewModel mViewModel;

  @Nullable
  public PdfViewerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public final android.widget.ImageButton btnBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  @NonNull
  public final android.widget.TextView tvTitle;
  public PdfViewerBinding(Object bindingComponent, View root_, ImageButton btnBack,
      ConstraintLayout rootLayout, PDFView pdfView, TextView tvTitle) {
    // The 1 reserves one observed-field slot, numbered 0, which a subclass can register and track.
    super(bindingComponent, root_, 1);
    this.btnBack = btnBack;
    this.rootLayout = rootLayout;
    this.pdfView = pdfView;
    this.tvTitle = tvTitle;
  }
  public abstract void setViewModel(@Nullable PdfViewerViewModel viewModel);
}

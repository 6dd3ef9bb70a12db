/*
 * Fills the four video detail texts (file name, size, last modified and duration) from the uiState
 * LiveData of a VideoDetailViewModel. executeBindings reads uiState, registers it as observed
 * field 0 and copies the current value's strings into the views. In dirtyFlags, bit 0x1 marks a
 * LiveData change, 0x2 a new view model, and 0x4 the initial or invalidated state; any of them
 * refreshes all four texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail.VideoDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VideoDetailFragmentBinding extends VideoDetailBinding {
  public long dirtyFlags = -1;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots 5 to 11 are views found by ID; slots 1 to 4 are the text views bound to the view
    // model.
    viewIdMap.put(R.id.toolBarFake, 5);
    viewIdMap.put(R.id.btnBack, 6);
    viewIdMap.put(R.id.tvNameFolder, 7);
    viewIdMap.put(R.id.titleLastModified, 8);
    viewIdMap.put(R.id.titleFileName, 9);
    viewIdMap.put(R.id.titleFileSize, 10);
    viewIdMap.put(R.id.titleVideoDuration, 11);
  }
  public VideoDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root, four bound texts and seven views found by ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
  }
  private VideoDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the VideoDetailBinding parameter order, so tvLastModified comes from
    // bindings[1] although it is the fifth argument.
    super(bindingComponent, root,
        (android.widget.ImageButton) bindings[6],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[4]
        );
    // Views without a field of their own, only checked for their type
    TextView titleFileName = (TextView) bindings[9];
    TextView titleFileSize = (TextView) bindings[10];
    TextView titleLastModified = (TextView) bindings[8];
    TextView titleVideoDuration = (TextView) bindings[11];
    AppBarLayout toolBarFake = (AppBarLayout) bindings[5];
    TextView tvNameFolder = (TextView) bindings[7];
    // The tags used to locate the bound views are cleared now that the bindings array is built.
    this.rootLayout.setTag(null);
    this.tvFileName.setTag(null);
    this.tvFileSize.setTag(null);
    this.tvLastModified.setTag(null);
    this.tvVideoDuration.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x4 makes the first executeBindings pass the 0x7 mask and fill every text.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Takes a snapshot and clears the flags under the lock, so a change during binding sets a new
    // bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String viewModelVideoDuration = null;
    java.lang.String viewModelFileSize = null;
    java.lang.String viewModelLastModified = null;
    java.lang.String viewModelFileName = null;
    VideoDetailViewModel viewModel = this.viewModel;
    VideoDetailViewModel.UiState viewModelUiStateValue = null;
    LiveData<VideoDetailViewModel.UiState> viewModelUiState = null;

    // 0x7 covers every bit this class sets, so any pending change rereads the whole state; no
    // field is skipped on its own.
    if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Registers the LiveData as field 0, and a null value drops any earlier
                // registration. LiveData changes reach onFieldChange only while a lifecycle owner
                // is set on the binding.
                updateLiveDataRegistration(0, viewModelUiState);

            if (viewModelUiState != null) {
                // read viewModel.uiState.value
                viewModelUiStateValue = viewModelUiState.getValue();
            }


            // With no view model or no value yet, all four strings stay null and the texts are
            // cleared.
            if (viewModelUiStateValue != null) {
                // read viewModel.uiState.value.videoDuration
                viewModelVideoDuration = viewModelUiStateValue.getVideoDuration();
                // read viewModel.uiState.value.fileSize
                viewModelFileSize = viewModelUiStateValue.getFileSize();
                // read viewModel.uiState.value.lastModified
                viewModelLastModified = viewModelUiStateValue.getLastModified();
                // read viewModel.uiState.value.fileName
                viewModelFileName = viewModelUiStateValue.getFileName();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.tvFileName, viewModelFileName);
        TextViewBindingAdapter.setText(this.tvFileSize, viewModelFileSize);
        TextViewBindingAdapter.setText(this.tvLastModified, viewModelLastModified);
        TextViewBindingAdapter.setText(this.tvVideoDuration, viewModelVideoDuration);
    }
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
    switch (localFieldId) {
        case 0 :
            // Slot 0 matches the updateLiveDataRegistration call; any other slot returns false and
            // does not trigger a rebind.
            return onChangeViewModelUiState((LiveData<VideoDetailViewModel.UiState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUiState(LiveData<VideoDetailViewModel.UiState> ViewModelUiState, int fieldId) {
    // field id 0 stands for the whole observed object
    if (fieldId == 0) {
        synchronized(this) {
                // Or-ing keeps bits that are already pending, for example 0x2 from setViewModel.
                this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable VideoDetailViewModel ViewModel) {
    // Written before the flags so the rebind reads the new model.
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Schedules executeBindings, where the 0x2 bit passes the 0x7 mask.
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id is ignored with false, and a value of another type makes the cast
    // throw.
    if (BR.viewModel == variableId) {
      setViewModel((VideoDetailViewModel) variable);
      return true;
    }
    return false;
  }
}

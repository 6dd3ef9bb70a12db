/*
 * Shows storage usage from a StorageDetailViewModel. executeBindings reads the view model's
 * uiState StateFlow, observes it through slot 0 and copies its current value into eleven text
 * views and the seek bar. Three bits in dirtyFlags drive rebinding: 0x1 when the flow reports a
 * change, 0x4 when setViewModel runs, and 0x8 from the constructor or invalidateAll. Each bit
 * makes executeBindings refresh every text and the progress, but of the three only 0x8 also
 * disables the seek bar. Views with no binding expression are found by ID and only type-checked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail.StorageDetailViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;

public final class StorageDetailFragmentBinding extends StorageDetailBinding {
  /**
   * Starts with all bits set, but the constructor replaces it with 0x8 before the first rebind.
   */
  public long dirtyFlags = -1;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots 13 to 26 are views found by ID. Slots 1 to 12 are views carrying binding expressions,
    // which mapBindings finds by their layout tags.
    viewIdMap.put(R.id.btnBack, 13);
    viewIdMap.put(R.id.imgFolder, 14);
    viewIdMap.put(R.id.tvStorage, 15);
    viewIdMap.put(R.id.viewStorageDetail, 16);
    viewIdMap.put(R.id.imgPhoto, 17);
    viewIdMap.put(R.id.tvImage, 18);
    viewIdMap.put(R.id.imgVideo, 19);
    viewIdMap.put(R.id.tvVideo, 20);
    viewIdMap.put(R.id.imgAudio, 21);
    viewIdMap.put(R.id.tvAudio, 22);
    viewIdMap.put(R.id.imgFile, 23);
    viewIdMap.put(R.id.tvDocument, 24);
    viewIdMap.put(R.id.imgOther, 25);
    viewIdMap.put(R.id.tvOther, 26);
  }

  /**
   * These five size texts are declared here rather than in StorageDetailBinding. The constructor
   * fills them from bindings[5], [7], [9], [11] and [12].
   */
  @NonNull
  public final TextView tvDocumentSize;

  @NonNull
  public final TextView tvOtherSize;

  @NonNull
  public final TextView tvImageSize;

  @NonNull
  public final TextView tvVideoSize;

  @NonNull
  public final TextView tvAudioSize;

  public StorageDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 slots: the root at 0, twelve bound views at 1 to 12, and fourteen views mapped by ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIdMap));
  }
  private StorageDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view arguments follow the StorageDetailBinding parameter order, so the slot numbers jump
    // around: for example, tvAudioCount is bindings[8] and tvAllFile is bindings[1].
    super(bindingComponent, root,
        (android.widget.ImageView) bindings[13],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (androidx.appcompat.widget.AppCompatSeekBar) bindings[3],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[6],
        (android.view.View) bindings[16]
        );
    // Views without a field of their own, only checked for their type
    ImageView imgAudio = (ImageView) bindings[21];
    ImageView imgFile = (ImageView) bindings[23];
    ImageView imgFolder = (ImageView) bindings[14];
    ImageView imgOther = (ImageView) bindings[25];
    ImageView imgPhoto = (ImageView) bindings[17];
    ImageView imgVideo = (ImageView) bindings[19];
    TextView tvAudio = (TextView) bindings[22];
    TextView tvDocument = (TextView) bindings[24];
    TextView tvImage = (TextView) bindings[18];
    TextView tvOther = (TextView) bindings[26];
    TextView tvStorage = (TextView) bindings[15];
    TextView tvVideo = (TextView) bindings[20];
    // Each view that carries a binding expression has its mapping tag cleared now that the
    // bindings array is built.
    this.rootLayout.setTag(null);
    this.tvDocumentSize = (TextView) bindings[11];
    this.tvDocumentSize.setTag(null);
    this.tvOtherSize = (TextView) bindings[12];
    this.tvOtherSize.setTag(null);
    this.tvImageSize = (TextView) bindings[5];
    this.tvImageSize.setTag(null);
    this.tvVideoSize = (TextView) bindings[7];
    this.tvVideoSize.setTag(null);
    this.tvAudioSize = (TextView) bindings[9];
    this.tvAudioSize.setTag(null);
    this.seekBar.setTag(null);
    this.tvAudioCount.setTag(null);
    this.tvDocumentCount.setTag(null);
    this.tvAllFile.setTag(null);
    this.tvImageCount.setTag(null);
    this.tvStorageValue.setTag(null);
    this.tvVideoCount.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x8 makes the first executeBindings both fill all values and disable the seek bar.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives while the views are
    // being updated sets a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Every value defaults to null or 0, so a missing view model or state clears the texts and
    // sets the progress to 0.
    java.lang.String viewModelStorage = null;
    int viewModelPercent = 0;
    StorageDetailViewModel viewModel = this.viewModel;
    java.lang.String viewModelAllFile = null;
    java.lang.String viewModelValuesAudiosSize = null;
    StateFlow<StorageDetailViewModel.UiState> viewModelUiState = null;
    java.lang.String viewModelValuesVideosCount = null;
    java.lang.String viewModelValuesBytesOther = null;
    java.lang.String viewModelValuesVideoSize = null;
    java.lang.String viewModelValuesImagesCount = null;
    java.lang.String viewModelValuesDocumentsSize = null;
    java.lang.String viewModelValuesImagesSize = null;
    java.lang.String viewModelValuesAudiosCount = null;
    java.lang.String viewModelValuesDocumentsCount = null;

    // 0xd is 0x1 | 0x4 | 0x8, covering a state change, a new view model or a full invalidation.
    // For example, after setViewModel alone the flags are 0x4: 0x4 & 0xd is 4, so the state is
    // read again, while 0x4 & 0xa is 0, so the seek bar's enabled state is left alone.
    if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }
            // register the state flow so that its changes trigger a rebind
            mInStateFlowRegisterObserver = true;
            // The finally block resets the flag even if the call throws, so it is true only during this
            // call.
            try {
                // Slot 0 is the localFieldId later seen in onFieldChange. Passing a null flow
                // drops any earlier registration, so a replaced view model stops triggering
                // rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);
            } finally {
                mInStateFlowRegisterObserver = false;
            }
            StorageDetailViewModel.UiState viewModelValues1 = null;
            // The flow's value is read once here; a later emission reaches the views only through
            // onFieldChange and another executeBindings.
            if (viewModelUiState != null) {
                // read viewModel.uiState.value
                viewModelValues1 = viewModelUiState.getValue();
            }


            if (viewModelValues1 != null) {
                // read viewModel.uiState.value.storage
                viewModelStorage = viewModelValues1.getStorage();
                // read viewModel.uiState.value.percent
                viewModelPercent = viewModelValues1.getPercent();
                // read viewModel.uiState.value.allFile
                viewModelAllFile = viewModelValues1.getAllFile();
                // read viewModel.uiState.value.audiosSize
                viewModelValuesAudiosSize = viewModelValues1.getAudiosSize();
                // read viewModel.uiState.value.videosCount
                viewModelValuesVideosCount = viewModelValues1.getVideosCount();
                // read viewModel.uiState.value.bytesOther
                viewModelValuesBytesOther = viewModelValues1.getBytesOther();
                // read viewModel.uiState.value.videoSize
                viewModelValuesVideoSize = viewModelValues1.getVideoSize();
                // read viewModel.uiState.value.imagesCount
                viewModelValuesImagesCount = viewModelValues1.getImagesCount();
                // read viewModel.uiState.value.documentsSize
                viewModelValuesDocumentsSize = viewModelValues1.getDocumentsSize();
                // read viewModel.uiState.value.imagesSize
                viewModelValuesImagesSize = viewModelValues1.getImagesSize();
                // read viewModel.uiState.value.audiosCount
                viewModelValuesAudiosCount = viewModelValues1.getAudiosCount();
                // read viewModel.uiState.value.documentsCount
                viewModelValuesDocumentsCount = viewModelValues1.getDocumentsCount();
            }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.tvDocumentSize, viewModelValuesDocumentsSize);
        TextViewBindingAdapter.setText(this.tvOtherSize, viewModelValuesBytesOther);
        TextViewBindingAdapter.setText(this.tvImageSize, viewModelValuesImagesSize);
        TextViewBindingAdapter.setText(this.tvVideoSize, viewModelValuesVideoSize);
        TextViewBindingAdapter.setText(this.tvAudioSize, viewModelValuesAudiosSize);
        // Progress is written only when it differs from what the seek bar already shows, which
        // avoids a redundant update.
        if (viewModelPercent != this.seekBar.getProgress()) {
            this.seekBar.setProgress(viewModelPercent);
        }
        TextViewBindingAdapter.setText(this.tvAudioCount, viewModelValuesAudiosCount);
        TextViewBindingAdapter.setText(this.tvDocumentCount, viewModelValuesDocumentsCount);
        TextViewBindingAdapter.setText(this.tvAllFile, viewModelAllFile);
        TextViewBindingAdapter.setText(this.tvImageCount, viewModelValuesImagesCount);
        TextViewBindingAdapter.setText(this.tvStorageValue, viewModelStorage);
        TextViewBindingAdapter.setText(this.tvVideoCount, viewModelValuesVideosCount);
    }
    // Runs when bit 0x8 is set, which the constructor and invalidateAll do.
    if ((dirtyFlags & 0xaL) != 0) {
        this.seekBar.setEnabled(false);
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
    // localFieldId 0 is the slot passed to updateStateFlowRegistration. Returning true asks the
    // library to schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelUiState((StateFlow<StorageDetailViewModel.UiState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUiState(StateFlow<StorageDetailViewModel.UiState> ViewModelUiState, int fieldId) {
    // field id 0 stands for the whole observed object
    if (fieldId == 0) {
        synchronized(this) {
                // Ors in 0x1 rather than assigning, so bits already waiting, such as 0x4 from
                // setViewModel, are kept.
                this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable StorageDetailViewModel ViewModel) {
    // The field is written before the flags, so the scheduled executeBindings sees the new model.
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    // Notifies listeners on BR.viewModel before scheduling the rebind that rereads uiState.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ors, but 0x8 alone still passes both masks in executeBindings, so
      // everything is rebound.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, and a value that is not a StorageDetailViewModel makes the cast
    // throw.
    if (BR.viewModel == variableId) {
      setViewModel((StorageDetailViewModel) variable);
      return true;
    }
    return false;
  }
}

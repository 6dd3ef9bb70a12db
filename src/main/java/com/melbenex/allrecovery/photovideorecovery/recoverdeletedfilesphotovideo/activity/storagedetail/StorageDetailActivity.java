/*
 * Screen for storage details. initData creates StorageDetailViewModel, binds it to the layout and
 * wires the back button. onResume then tints the status bar, checks storage access, and asks the
 * view model to load images only when access is held. onResume reads viewModel, so initData must
 * have run first; otherwise an uninitialized-property exception is thrown.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail;

import utils.PermissionUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

import app.databinding.StorageDetailBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StorageDetailActivity extends Hilt_StorageDetailActivity<StorageDetailBinding> {
    /**
     * Holds launch so callers can open the screen without building the Intent themselves.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The decor view's system UI flags, saved again on each onResume before the status bar is
     * recolored.
     */
    private int defaultSystemUi;
    /**
     * Result of the last storage access check made in onResume.
     */
    private boolean isPermissionGranted;
    private StorageDetailViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Throws on a null context, then starts the screen with an explicit Intent that carries no
         * extras.
         */
        public final void launch(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, StorageDetailActivity.class));
        }
    }

    /**
     * Starts the activity; the same as Companion.launch, for callers in Kotlin.
     */
    public static void launch(Context context) {
        Companion.launch(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage_detail;
    }

    @Override
    public void initData() {
        // ViewModelProvider uses this activity's default factory, which the Hilt base class
        // overrides. That is how the view model receives its Application and MediaScanRepository.
        this.viewModel = new ViewModelProvider(this).get(StorageDetailViewModel.class);
        // With a lifecycle owner, LiveData bound in the layout updates the views only while the
        // activity is active.
        getBinding().setLifecycleOwner(this);
        // Applies pending bindings now rather than on the next frame.
        getBinding().executePendingBindings();
        StorageDetailBinding binding = getBinding();
        StorageDetailViewModel storageDetailViewModel = this.viewModel;
        if (storageDetailViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        binding.setViewModel(storageDetailViewModel);
        getBinding().btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StorageDetailActivity.initData$lambda$0(StorageDetailActivity.this, view);
            }
        });
    }

    private static final void initData$lambda$0(StorageDetailActivity storageDetailActivity, View view) {
        Intrinsics.checkNotNullParameter(storageDetailActivity, "this$0");
        // Sets the status bar color back to 0 (transparent), undoing the blue from onResume before
        // the screen closes.
        storageDetailActivity.getWindow().setStatusBarColor(0);
        storageDetailActivity.finish();
    }

    @Override
    public void onResume() {
        boolean isExternalStorageManager;
        super.onResume();
        defaultSystemUi = getWindow().getDecorView().getSystemUiVisibility();
        getWindow().setStatusBarColor(getColor(R.color.color_blue_0164B9));
        // Android 11 (R) and later require all-files access. Older versions require both the read
        // and the write external storage permissions; for example, on API 29 with only read
        // granted, the check is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            isExternalStorageManager = Environment.isExternalStorageManager();
        } else {
            App app = App.instance;
            isExternalStorageManager = PermissionUtils.isGranted(app.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") && PermissionUtils.isGranted(app.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        this.isPermissionGranted = isExternalStorageManager;
        // With access, images reload on every resume and the blue status bar stays. Without
        // access, nothing loads and the bar color is reset to 0.
        if (isExternalStorageManager) {
            StorageDetailViewModel storageDetailViewModel = this.viewModel;
            if (storageDetailViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            storageDetailViewModel.loadImage();
            return;
        }
        getWindow().setStatusBarColor(0);
    }
}

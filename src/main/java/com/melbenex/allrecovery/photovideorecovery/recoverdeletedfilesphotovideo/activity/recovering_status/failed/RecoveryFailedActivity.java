/*
 * Shows how much data failed to recover and offers a way back to the folder screen for that file
 * type. Callers start it through launch, which puts the size and a file type number into the
 * intent extras. initData reads them back, shows the size in readable units, and wires the OK
 * button to open the matching folder activity and finish. The toolbar image instead returns to the
 * main screen.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder.AudioFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder.DocumentFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder.PhotoFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder.VideoFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity;

import app.databinding.ResultBaseBinding;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType;

import utils.ClickUtils;
import utils.SizeUtils;

public final class RecoveryFailedActivity extends Hilt_RecoveryFailedActivity<ResultBaseBinding> {
    /**
     * These extras keys are shared by Companion.launch and initData; the two must match or the
     * reads fall back to zero.
     */
    private static final String KEY_RECOVERED_FILE_SIZE = "KEY_RECOVERED_FILE_SIZE";
    private static final String KEY_FILE_TYPE = "KEY_FILE_TYPE";

    @Override
    public int getLayoutId() {
        return R.layout.activity_recovery_failed;
    }

    @Override
    public void initData() {
        // A mutable holder, because the anonymous callback below can only capture effectively
        // final locals; it stays 0 when the intent has no extras.
        Ref.IntRef type = new Ref.IntRef();
        type.element = 0;
        BaseBundle bundleExtras = getIntent().getExtras();
        if (bundleExtras != null) {
            // Bundle getters return 0 for a missing key, so an absent size shows as zero and an
            // absent type as 0.
            long sizeFailed = bundleExtras.getLong(KEY_RECOVERED_FILE_SIZE);
            type.element = bundleExtras.getInt(KEY_FILE_TYPE);
            Pair<Double, String> sizeAuto = SizeUtils.toReadableSize(sizeFailed);
            // Locale.ROOT keeps the upper-casing of the unit the same in every device language.
            getBinding().textTotalSize.setText(ClickUtils.round(sizeAuto.getFirst()) + " " + sizeAuto.getSecond().toUpperCase(Locale.ROOT));
        }

        // Reopens the folder screen matching the file type that failed to recover
        ClickUtils.setOnClick(getBinding().btnOk, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Matched by ordinal, so callers must pass FileType ordinals, and reordering the
                // enum changes which screen opens. A type that matches no branch leaves the button
                // doing nothing and the activity open.
                if (type.element == FileType.PHOTO.ordinal()) {
                    PhotoFolderActivity.Companion.launch(RecoveryFailedActivity.this);
                    finish();
                } else if (type.element == FileType.VIDEO.ordinal()) {
                    VideoFolderActivity.Companion.launch(RecoveryFailedActivity.this);
                    finish();
                } else if (type.element == FileType.AUDIO.ordinal()) {
                    AudioFolderActivity.Companion.launch(RecoveryFailedActivity.this);
                    finish();
                } else if (type.element == FileType.DOCUMENTS.ordinal()) {
                    DocumentFolderActivity.Companion.launch(RecoveryFailedActivity.this);
                    finish();
                }
                return Unit.INSTANCE;
            }
        });

        // The toolbar image skips the folder screens and goes straight back to the main screen.
        getBinding().imgToolBar.setOnClickListener(view -> onBackClick(this, view));
    }

    public static void onBackClick(RecoveryFailedActivity activity, View view) {
        MainActivity.Companion.launchBack(activity);
        activity.finish();
    }

    /**
     * Mirrors the Companion.launch form this class uses to open the folder activities.
     */
    public static final Companion Companion = new Companion();

    /**
     * Same as Companion.launch, callable from Kotlin, where Companion names the nested class.
     */
    public static void launch(Context context, long recoveredFileSize, int type) {
        Companion.launch(context, recoveredFileSize, type);
    }

    public static final class Companion {

        private Companion() {}

        /**
         * type is expected to be a FileType ordinal, since initData compares it with those; for
         * example, FileType.VIDEO.ordinal() opens the video folder screen on OK.
         */
        public final void launch(final Context context, final long recoveredFileSize, final int type) {
            final Intent intent = new Intent(context, RecoveryFailedActivity.class);
            // recoveredFileSize is boxed as a Long, which getLong needs; an Integer stored under
            // that key would read back as 0.
            intent.putExtras(
                    BundleKt.bundleOf(
                            new Pair[]{
                                    new Pair(KEY_RECOVERED_FILE_SIZE, recoveredFileSize),
                                    new Pair(KEY_FILE_TYPE, type)
                            }
                    )
            );
            context.startActivity(intent);
        }

    }
}

/*
 * Shows how many files a finished scan found for one media type and lets the user open the
 * matching folder list. launch stores a type ordinal (0 photo, 1 video, 2 audio, 3 document) in
 * the intent. initData reads it into the type field, picks the matching folder JSON held on the
 * App instance, and counts its media with getTotalCount. The open button later reads the same type
 * field in actionOpen to choose the next activity, then finishes this one.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.complete;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder.AudioFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder.DocumentFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder.PhotoFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder.VideoFolderActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaFolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.ads.AdPlacement;
import app.ads.AdManager;
import utils.ClickUtils;

import app.databinding.ScanCompleteBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

public final class ScanCompleteActivity extends Hilt_ScanCompleteActivity<ScanCompleteBinding> {
    private static final String KEY_FILE_TYPE = "KEY_FILE_TYPE";
    public static final Companion Companion = new Companion(null);
    /**
     * Set from the intent in initData and read by actionOpen; stays 0 (photo) until initData runs.
     */
    private int type = 0;

    // Counts all media items across the folders stored in the given JSON list.
    private final int getTotalCount(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<? extends MediaFolder>>() {
        }.getType();
        ArrayList tempList = new ArrayList();
        // A JSON text of null makes Gson return null, which leaves tempList empty and yields a
        // count of 0.
        List folders = (List) gson.fromJson(json, type);
        if (folders != null) {
            tempList.addAll(folders);
        }
        // Keeps the list only when it has folders; an empty list becomes null and returns 0 below.
        if (true ^ tempList.isEmpty()) {
        } else {
            tempList = null;
        }
        if (tempList == null) {
            return 0;
        }
        ArrayList allMedia = new ArrayList();
        Iterator iterator = tempList.iterator();
        while (iterator.hasNext()) {
            // Flattens each folder's media into one list, so two folders holding 3 and 5 items
            // give 8.
            CollectionsKt.addAll(allMedia, ((MediaFolder) iterator.next()).getMedia());
        }
        return allMedia.size();
    }

    public final void actionOpen() {
        // Any type outside 0 to 3 matches no branch, so the button neither launches anything nor
        // finishes this activity.
        if (this.type == 0) {
            PhotoFolderActivity.Companion.launch(this);
            // Finishing after the launch removes this screen from the back stack, which matters
            // because back presses are ignored here.
            finish();
        } else if (this.type == 1) {
            VideoFolderActivity.Companion.launch(this);
            finish();
        } else if (this.type == 2) {
            AudioFolderActivity.Companion.launch(this);
            finish();
        } else if (this.type == 3) {
            DocumentFolderActivity.Companion.launch(this);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_complete;
    }

    @Override
    public void initData() {
        // With no ad cached in scanCompleteAdSlot, the ad view is hidden.
        if (App.InstanceHolder.getInstance().scanCompleteAdSlot != null) {
            getBinding().nativeAdsComplete.showLoading(false);
            getBinding().nativeAdsComplete.setNativeAd(App.InstanceHolder.getInstance().scanCompleteAdSlot);
            getBinding().nativeAdsComplete.setNativeAd(App.InstanceHolder.getInstance().scanCompleteAdSlot);
        } else {
            getBinding().nativeAdsComplete.showLoading(false);
            View view = getBinding().nativeAdsComplete;
            view.setVisibility(View.GONE);
        }
        // A missing extra defaults to 0, so the screen then counts photos.
        int fileType = getIntent().getIntExtra(KEY_FILE_TYPE, 0);
        this.type = fileType;
        if (fileType == 0) {
            TextView textView = getBinding().tvCountFile;
            // String.valueOf turns an unset JSON value into the text null, which getTotalCount
            // counts as 0.
            textView.setText(String.valueOf(getTotalCount(String.valueOf(App.InstanceHolder.getInstance().photoFoldersJson.getValue()))));
            getBinding().tvHasFound.setText(getString(R.string.find_photo_complete_count));
        } else if (fileType == 1) {
            TextView textView = getBinding().tvCountFile;
            textView.setText(String.valueOf(getTotalCount(String.valueOf(App.InstanceHolder.getInstance().videoFoldersJson.getValue()))));
            getBinding().tvHasFound.setText(getString(R.string.find_video_complete_count));
        } else if (fileType == 2) {
            TextView textView = getBinding().tvCountFile;
            textView.setText(String.valueOf(getTotalCount(String.valueOf(App.InstanceHolder.getInstance().audioFoldersJson.getValue()))));
            getBinding().tvHasFound.setText(getString(R.string.find_audio_complete_count));
        } else if (fileType == 3) {
            TextView textView = getBinding().tvCountFile;
            textView.setText(String.valueOf(getTotalCount(String.valueOf(App.InstanceHolder.getInstance().documentFoldersJson.getValue()))));
            getBinding().tvHasFound.setText(getString(R.string.find_document_complete_count));
        }
        Button button = getBinding().btnOpen;
        // ClickUtils.singleClick wraps the handler; the lambda returns Unit.INSTANCE because it
        // implements a Kotlin function type.
        ClickUtils.singleClick(button, () -> {
            // When the placement key is enabled, actionOpen is passed as the callback to
            // showInterAdsSingleGlobal instead of running at once; otherwise it runs directly.
            if (AdManager.isAdEnabled(this, "inter_open_scan_success")) {
                showInterAdsSingleGlobal(AdPlacement.AdPlacementId.InterOpenScanSuccess, () -> {
                    actionOpen();
                    return Unit.INSTANCE;
                });
            } else {
                actionOpen();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Leaving this empty without calling super means the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Opens the result screen for the given file type ordinal (0 to 3).
     */
    public static void launch(Context context, int type) {
        Companion.launch(context, type);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter only distinguishes this constructor from the private one; the
         * static Companion field is created through it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The type is stored as KEY_FILE_TYPE and must be 0 to 3, or the open button will do
         * nothing.
         */
        public final void launch(Context context, int type) {
            // Only the type extra is passed; the counts are read later from the App instance, not
            // from the intent.
            Intent intent = new Intent(context, ScanCompleteActivity.class);
            intent.putExtra(ScanCompleteActivity.KEY_FILE_TYPE, type);
            context.startActivity(intent);
        }
    }
}

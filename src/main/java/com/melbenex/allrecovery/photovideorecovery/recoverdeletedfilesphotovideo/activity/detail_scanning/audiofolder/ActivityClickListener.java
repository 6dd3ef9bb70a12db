/*
 * Click listener shared by two activities that dispatches on mode: 0 sends the click to
 * AudioFolderActivity.onBackClick, and any other value sends it to MainActivity.handleClick.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

import android.view.View;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity;

public final class ActivityClickListener implements View.OnClickListener {
  public final int mode;

  public final BaseActivity activity;

  public ActivityClickListener(BaseActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The activity is cast only at click time, so pairing a mode with the wrong activity type
    // fails with ClassCastException on the click, not when the listener is built.
    switch (this.mode) {
      case 0:
        AudioFolderActivity.onBackClick((AudioFolderActivity) this.activity, view);
        break;
      default:
        MainActivity.handleClick((MainActivity) this.activity, view);
        break;
    }
  }
}

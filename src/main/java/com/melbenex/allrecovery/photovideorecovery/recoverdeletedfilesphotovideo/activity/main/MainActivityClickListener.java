package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main;

import android.view.KeyEvent;
import android.view.View;

/**
 * Every click goes to MainActivity.onMenuClick. The held callback must be a MainActivity, or the cast throws
 * when clicked.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public final KeyEvent.Callback activity;

    public MainActivityClickListener(KeyEvent.Callback activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.onMenuClick((MainActivity) activity, view);
    }
}

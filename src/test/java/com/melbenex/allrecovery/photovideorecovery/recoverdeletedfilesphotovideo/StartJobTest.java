/*
 * Launches the app through AppDriver and checks the first screen: the language list, with at least
 * one entry, and the ad settings already stored in the app's preferences.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.language.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void startReachesTheLanguageListWithTheAdFlagsStored() {
        Activity front = new AppDriver().launch();

        assertEquals(LanguageActivity.class, front.getClass());
        RecyclerView list = front.findViewById(R.id.rvLanguage);
        assertTrue(list.getAdapter().getItemCount() > 0);
        // The remote-config fetch fails offline: its failure path turns every ad flag on.
        SharedPreferences prefs = front.getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE);
        // The defaults passed in (false and -1) are the opposite of the expected values, so a key
        // that was never written fails the check instead of passing by accident.
        assertTrue(prefs.getBoolean("native_language", false));
        assertEquals(0L, prefs.getLong("time_show_inter", -1L));
    }
}

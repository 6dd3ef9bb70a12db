/*
 * Supplies the fragments for a ViewPager2 with a fixed four pages, one for each recovered file
 * type. createFragment matches the page position against FileType ordinals, so page order follows
 * the order of FileType's constants. Photo and video positions get dedicated fragments. The audio
 * position and every other position get RecoveredFilesFragment, each passed the ordinal of the
 * type it should list.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.RecoveredFilesFragment;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.RecoveredPhotoFragment;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.RecoveredVideoFragment;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.fragments.BaseFragment;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType;
import kotlin.jvm.internal.Intrinsics;

public final class RecoveredPagerAdapter extends FragmentStateAdapter {
    /**
     * The fixed page count, which getItemCount returns however many file types exist.
     */
    private static final int HISTORY_ITEM_COUNT = 4;
    public static final Companion Companion = new Companion(null);

    public RecoveredPagerAdapter(FragmentManager fragmentManager, Lifecycle lifeCycle) {
        super(fragmentManager, lifeCycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifeCycle, "lifeCycle");
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        BaseFragment baseFragment;
        // Example: if position equals FileType.AUDIO.ordinal(), the photo and video tests fail and
        // the audio branch passes AUDIO's ordinal to RecoveredFilesFragment.
        if (position == FileType.PHOTO.ordinal()) {
            baseFragment = RecoveredPhotoFragment.Companion.create();
        } else {
            if (position == FileType.VIDEO.ordinal()) {
                    baseFragment = RecoveredVideoFragment.Companion.create();

            } else {
                if (position == FileType.AUDIO.ordinal()) {
                    baseFragment = RecoveredFilesFragment.Companion.create(FileType.AUDIO.ordinal());

                } else {
                    // Any position that matches none of PHOTO, VIDEO or AUDIO gets the documents
                    // list, including out-of-range values.
                    baseFragment = RecoveredFilesFragment.Companion.create(FileType.DOCUMENTS.ordinal());
                }
            }
        }
        return baseFragment;
    }

    @Override
    public int getItemCount() {
        return HISTORY_ITEM_COUNT;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The public constructor with a marker parameter lets the static Companion field be
         * created from outside, and Companion holds no state.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

/*
 * Feeds the three-page intro ViewPager2. The page count comes from the IntroPage enum, and each
 * position becomes a FragmentIntro that carries that position. The nested Companion turns a
 * position back into the page's drawable, title and description, which FragmentIntro binds.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerSlideAdapter extends FragmentStateAdapter {
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // Positions 0, 1 and 2 equal the ordinals of FIRST, SECOND and THIRD, so each fragment
        // gets the same number it was created for.
        if (position == IntroPage.FIRST.ordinal()) {
            fragment = FragmentIntro.Companion.newInstance(IntroPage.FIRST.ordinal());
        } else if (position == IntroPage.SECOND.ordinal()) {
            fragment = FragmentIntro.Companion.newInstance(IntroPage.SECOND.ordinal());
        } else if (position == IntroPage.THIRD.ordinal()) {
            fragment = FragmentIntro.Companion.newInstance(IntroPage.THIRD.ordinal());
        } else {
            // Any position outside the enum, such as 3 or -1, is rejected rather than mapped to a
            // page.
            throw new IllegalStateException();
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The count is tied to the enum, so adding a constant without a matching branch makes
        // createFragment throw for the new position.
        return IntroPage.values().length;
    }

    public enum IntroPage {
        FIRST,
        SECOND,
        THIRD;

        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }

            /**
             * Positions other than 0 and 1 fall through to the third page, so both 2 and an
             * out-of-range 7 give bg_introduction_page_three.
             */
            public final int getImageResId(int position) {
                if (position == IntroPage.FIRST.ordinal()) {
                    return R.drawable.bg_introduction_page_one;
                }
                if (position == IntroPage.SECOND.ordinal()) {
                    return R.drawable.bg_introduction_page_two;
                }
                return R.drawable.bg_introduction_page_three;
            }

            public final String getIntroduceTitle(int position) {
                int introduceTitle;
                if (position == IntroPage.FIRST.ordinal()) {
                    introduceTitle = R.string.label_introduce_title_first_page;
                } else if (position == IntroPage.SECOND.ordinal()) {
                    introduceTitle = R.string.label_introduce_title_second_page;
                } else {
                    introduceTitle = R.string.label_introduce_title_third_page;
                }
                // Read through App.instance, so the text follows the locale that LanguageActivity
                // sets on the application's resources.
                return App.instance.getString(introduceTitle);
            }

            public final String getIntroduceDescription(int position) {
                int description;
                if (position == IntroPage.FIRST.ordinal()) {
                    description = R.string.label_introduce_description_first_page;
                } else if (position == IntroPage.SECOND.ordinal()) {
                    description = R.string.label_introduce_description_second_page;
                } else {
                    description = R.string.label_introduce_description_third_page;
                }
                // Same fallback as the title: any position past the second gets the third
                // description.
                return App.instance.getString(description);
            }
        }
    }

    public ViewPagerSlideAdapter(FragmentActivity fa) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
    }
}

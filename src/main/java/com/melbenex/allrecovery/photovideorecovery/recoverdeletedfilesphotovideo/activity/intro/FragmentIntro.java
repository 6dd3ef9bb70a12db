/*
 * Shows one intro page: newInstance packs the page position into the fragment's arguments, and
 * initData reads it back, looks up the page's image, title and subtitle through
 * ViewPagerSlideAdapter.IntroPage.Companion, and hands them to the data binding.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro;

import android.os.BaseBundle;

import androidx.core.os.BundleKt;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

import app.databinding.FragmentIntroBinding;

import kotlin.Pair;

public final class FragmentIntro extends Hilt_FragmentIntro<FragmentIntroBinding, IntroViewModel> {
    public static final String KEY_POSITION = "KEY_POSITION";
    public static final Companion Companion = new Companion();

    public static final FragmentIntro newInstance(int position) {
        return Companion.newInstance(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intro;
    }

    @Override
    public void initData() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is absent, so a bundle without a position shows the
            // first page.
            int position = arguments.getInt(KEY_POSITION);
            getBinding().setImageResId(ViewPagerSlideAdapter.IntroPage.Companion.getImageResId(position));
            getBinding().setTitle(ViewPagerSlideAdapter.IntroPage.Companion.getIntroduceTitle(position));
            getBinding().setSubtitle(ViewPagerSlideAdapter.IntroPage.Companion.getIntroduceDescription(position));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final FragmentIntro newInstance(int position) {
            FragmentIntro f = new FragmentIntro();
            // The literal matches KEY_POSITION, which initData reads; a fragment built with new
            // FragmentIntro() has no arguments and binds nothing.
            f.setArguments(BundleKt.bundleOf(new Pair<>("KEY_POSITION", Integer.valueOf(position))));
            return f;
        }
    }
}

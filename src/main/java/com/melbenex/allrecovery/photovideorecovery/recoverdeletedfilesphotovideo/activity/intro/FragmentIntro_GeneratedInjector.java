/*
 * Declares the method through which the Hilt component injects a FragmentIntro.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro;

public interface FragmentIntro_GeneratedInjector {
    void injectFragmentIntro(FragmentIntro fragmentIntro);
}

/*
 * Holds the two Hilt modules for IntroViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule supplies the string key it is registered under.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro;

import androidx.lifecycle.ViewModel;

public final class IntroViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(IntroViewModel introViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static String provide() {
            // The key is IntroViewModel's fully qualified class name.
            return "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro.IntroViewModel";
        }

        private KeyModule() {
        }
    }

    private IntroViewModel_HiltModules() {
    }
}

/*
 * Holds two module halves for HomeViewModel. BindsModule maps HomeViewModel to the ViewModel type,
 * and KeyModule supplies its fully qualified class name as the lookup key. Neither can be
 * instantiated.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(HomeViewModel homeViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.HomeViewModel";
        }
    }

    private HomeViewModel_HiltModules() {
    }
}

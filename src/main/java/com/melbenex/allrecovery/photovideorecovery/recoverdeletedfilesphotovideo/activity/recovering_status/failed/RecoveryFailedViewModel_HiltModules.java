/*
 * Groups two holders for RecoveryFailedViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as a string key.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed;

import androidx.lifecycle.ViewModel;

public final class RecoveryFailedViewModel_HiltModules {
    private RecoveryFailedViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(RecoveryFailedViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static String provide() {
            // This is the full class name written as a literal, so moving or renaming the class
            // leaves this string unchanged.
            return "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed.RecoveryFailedViewModel";
        }
    }
}

/*
 * Holds the two binding pieces for BeginScanViewModel: an abstract bind of the view model to the
 * ViewModel type, and a string key naming it.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin;

import androidx.lifecycle.ViewModel;

public final class BeginScanViewModel_HiltModules {
    private BeginScanViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BeginScanViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key is the fully qualified class name of BeginScanViewModel.
            return "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin.BeginScanViewModel";
        }
    }
}

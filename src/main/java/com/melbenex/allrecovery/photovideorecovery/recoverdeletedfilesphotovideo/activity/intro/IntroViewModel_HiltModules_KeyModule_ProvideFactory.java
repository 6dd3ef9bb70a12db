/*
 * Exposes KeyModule's view model key as a Provider<String>; get() and the static provide() return
 * the same key, and create() hands out one shared factory.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static IntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class delays building the instance until create() is first called, and class
        // initialization makes that happen once.
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = IntroViewModel_HiltModules.KeyModule.provide();
        // Throws if the module returns null.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final IntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static IntroViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}

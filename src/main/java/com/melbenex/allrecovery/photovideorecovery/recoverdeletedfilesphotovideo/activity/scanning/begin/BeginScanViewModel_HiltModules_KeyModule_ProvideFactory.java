/*
 * Exposes the BeginScanViewModel key string as a provider, sharing one stateless factory instance
 * through a lazily loaded holder class.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeginScanViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public BeginScanViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static BeginScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return BeginScanViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = BeginScanViewModel_HiltModules.KeyModule.provide();
        // Dagger's check throws if the module returned null, so callers never receive a null key.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        /**
         * The JVM creates this instance only when InstanceHolder is first touched by create(),
         * without explicit locking.
         */
        private static final BeginScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeginScanViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}

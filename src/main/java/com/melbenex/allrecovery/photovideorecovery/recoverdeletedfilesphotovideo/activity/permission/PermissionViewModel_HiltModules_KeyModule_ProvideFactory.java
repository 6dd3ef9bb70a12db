/*
 * Serves the PermissionViewModel key string through one shared, stateless Provider. create()
 * always hands back the same instance held in InstanceHolder. get() delegates to the static
 * provide(), which takes the key from KeyModule and checks it for null.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static PermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = PermissionViewModel_HiltModules.KeyModule.provide();
        // Throws when the module returns null, but the key is a constant literal, so the check
        // passes.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        /**
         * Created on the first create() call, when InstanceHolder is initialized, and the JVM's
         * class initialization makes extra locking unnecessary.
         */
        private static final PermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static PermissionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}

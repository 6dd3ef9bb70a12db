/*
 * Supplies the RecoveredFilesViewModel key string through one shared instance. create returns the
 * instance kept in InstanceHolder, get delegates to the static provide, and provide checks that
 * the key from KeyModule.provide is not null before returning it.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecoveredFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static RecoveredFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = RecoveredFilesViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this only once, when InstanceHolder is first used, so every create call
     * returns the same object.
     */
    private static final RecoveredFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoveredFilesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RecoveredFilesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Provides the StorageDetailViewModel key string through one shared instance. Both get and the
 * static provide read KeyModule.provide and reject a null result.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created when InstanceHolder first loads, so every create call returns the same
    // object without locking.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = StorageDetailViewModel_HiltModules.KeyModule.provide();
    // Throws if the key method returned null instead of passing null on.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

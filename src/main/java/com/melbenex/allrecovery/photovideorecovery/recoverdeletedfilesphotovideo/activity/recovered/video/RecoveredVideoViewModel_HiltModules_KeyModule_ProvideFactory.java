/*
 * Hands Dagger the RecoveredVideoViewModel key string through a single shared factory instance.
 * Both get and the static provide read KeyModule.provide and reject a null result before returning
 * it.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecoveredVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecoveredVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same instance is returned on every call, created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RecoveredVideoViewModel_HiltModules.KeyModule.provide();
    // Null check on the provided value
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The JVM initialises this holder only when create first touches it, giving lazy, thread-safe
   * creation.
   */
  public static final class InstanceHolder {
    private static final RecoveredVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoveredVideoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

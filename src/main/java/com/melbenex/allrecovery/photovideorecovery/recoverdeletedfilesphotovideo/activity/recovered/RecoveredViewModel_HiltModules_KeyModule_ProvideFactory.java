/*
 * Exposes RecoveredViewModel's Hilt map key as a Dagger provider of String. create always returns
 * the single instance held lazily by InstanceHolder. Both get and the static provide return the
 * key after a not-null check.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecoveredViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecoveredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = RecoveredViewModel_HiltModules.KeyModule.provide();
    // A null key from KeyModule would throw NullPointerException here rather than reach Hilt's
    // map.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final RecoveredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoveredViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RecoveredViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

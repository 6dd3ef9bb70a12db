/*
 * Supplies the RecoveryFailedViewModel key string from KeyModule, either through one shared
 * instance or through the static provide().
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.failed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecoveryFailedViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecoveryFailedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RecoveryFailedViewModel_HiltModules.KeyModule.provide();
    // Fails fast if the key is null, instead of passing null on.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder class idiom: INSTANCE is created when this class is first loaded, on the first call to
   * create(), with no locking needed.
   */
  public static final class InstanceHolder {
    private static final RecoveryFailedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoveryFailedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}

/*
 * Provider of AudioFolderViewModel's key string, served by one shared factory instance. get
 * delegates to the static provide, which reads KeyModule's constant.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AudioFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AudioFolderViewModel_HiltModules.KeyModule.provide();
    // The key is null-checked before being returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is built on the first create call, when the JVM initialises this holder, and only
   * once.
   */
  public static final class InstanceHolder {
    private static final AudioFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Serves the AudioListViewModel key string as a Provider<String>. Both get and provide return
 * KeyModule.provide()'s value after a null check. create always returns the one shared instance
 * kept in InstanceHolder. The JVM builds that instance when the nested class is first used.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AudioListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = AudioListViewModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Class-holder pattern: INSTANCE is built on first access to InstanceHolder, and class
     * initialization makes that single construction thread-safe.
     */
    private static final AudioListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AudioListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

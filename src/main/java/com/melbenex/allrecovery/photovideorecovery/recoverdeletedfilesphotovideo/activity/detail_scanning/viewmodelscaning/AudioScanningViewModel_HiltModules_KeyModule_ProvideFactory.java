/*
 * Supplies the AudioScanningViewModel key string as a Provider. Both get and the static provide
 * read KeyModule.provide and pass the value through Dagger's not-null check, and create hands out
 * one shared factory object.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // KeyModule.provide returns a constant literal, so the check below never fails here.
    String s = AudioScanningViewModel_HiltModules.KeyModule.provide();
    // The key is null-checked before it is returned; the value returned is unchanged.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this once, thread-safely, when InstanceHolder is first initialized, so every
     * create call returns the same object; sharing is harmless because the factory has no fields.
     */
    private static final AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Provides the VideoDetailViewModel key string through a single shared instance. get delegates to
 * the static provide, which reads KeyModule.provide and throws if that returns null.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the lazily created INSTANCE, so all callers share one factory object.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = VideoDetailViewModel_HiltModules.KeyModule.provide();
    // Throws if the key is null instead of passing null on.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

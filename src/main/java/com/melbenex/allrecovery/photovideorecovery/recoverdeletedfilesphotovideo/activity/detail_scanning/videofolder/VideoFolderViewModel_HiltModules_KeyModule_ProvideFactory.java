/*
 * Supplies the view model key string through the Provider interface from one shared instance,
 * since the factory holds no state. Both get and provide return the key from KeyModule after a
 * null check.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = VideoFolderViewModel_HiltModules.KeyModule.provide();
    // Fails at once if the key method returns null, as Dagger requires of values from provider
    // methods.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays building the shared instance until create first runs, and class
     * initialization builds it exactly once.
     */
    private static final VideoFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

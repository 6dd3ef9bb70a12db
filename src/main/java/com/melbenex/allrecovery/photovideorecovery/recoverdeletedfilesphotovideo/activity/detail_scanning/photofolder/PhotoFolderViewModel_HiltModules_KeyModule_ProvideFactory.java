/*
 * Provides the key string for PhotoFolderViewModel. get and provide both return
 * KeyModule.provide's value after checkNotNullFromProvides, which throws if that value is null.
 * create hands out one shared instance held by InstanceHolder.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import dagger.internal.Preconditions;

public final class PhotoFolderViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PhotoFolderViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create call.
     */
    private static final PhotoFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PhotoFolderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

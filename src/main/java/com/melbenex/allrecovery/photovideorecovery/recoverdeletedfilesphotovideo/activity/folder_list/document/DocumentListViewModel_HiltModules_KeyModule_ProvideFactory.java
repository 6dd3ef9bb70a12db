/*
 * Serves the DocumentListViewModel key string as a Provider<String>. get and provide both return
 * KeyModule.provide()'s value once it passes a null check. create always hands back the single
 * instance stored in InstanceHolder. The JVM initializes that instance when the nested class is
 * first touched.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = DocumentListViewModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is created when InstanceHolder is first accessed, and JVM class initialization
     * guarantees it is built only once.
     */
    private static final DocumentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DocumentListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

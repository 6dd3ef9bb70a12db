/*
 * Dagger provider for the DeleteFilesProcessViewModel key string. One shared instance serves every
 * create call, and both get and the static provide return the KeyModule constant after a null
 * check.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DeleteFilesProcessViewModel_HiltModules.KeyModule.provide();
    // The key is passed through Preconditions.checkNotNullFromProvides before being handed out.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder class idiom: INSTANCE is built when create first touches this class, and JVM class
   * initialisation makes that happen once.
   */
  public static final class InstanceHolder {
    private static final DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

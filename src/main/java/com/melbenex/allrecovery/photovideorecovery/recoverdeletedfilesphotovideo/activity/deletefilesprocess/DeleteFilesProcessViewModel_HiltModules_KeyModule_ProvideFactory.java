package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess;

import com.google.android.gms.internal.ads.pi0;

import xe.a_2;

/**
 * Stateless provider of the view model key; one shared instance is enough.
 */
public final class DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the single instance until the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DeleteFilesProcessViewModel_HiltModules.KeyModule.provide();
    // The key is passed through pi0.d before being handed out.
    pi0.d(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

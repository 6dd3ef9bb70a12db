/*
 * Hilt modules for AudioFolderViewModel: BindsModule maps it to the ViewModel type, and KeyModule
 * names it by its fully qualified class name. Private constructors block instantiation.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

import androidx.lifecycle.ViewModel;

public final class AudioFolderViewModel_HiltModules {
  private AudioFolderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AudioFolderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so every caller gets the same key.
     */
    public static String provide() {
      return "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder.AudioFolderViewModel";
    }
  }
}

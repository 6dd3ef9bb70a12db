/*
 * Holds two declarations for AudioListViewModel: BindsModule binds the view model as a ViewModel,
 * and KeyModule returns the class's fully qualified name to serve as its string key.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio;

import androidx.lifecycle.ViewModel;

public final class AudioListViewModel_HiltModules {
  private AudioListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AudioListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio.AudioListViewModel";
    }
  }
}

/*
 * Holds the two Hilt module shapes for RecoveredVideoViewModel: one exposes it as a ViewModel, the
 * other supplies its string key.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video;

import androidx.lifecycle.ViewModel;

public final class RecoveredVideoViewModel_HiltModules {
  private RecoveredVideoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecoveredVideoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key equals the view model's fully qualified class name.
      return "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.RecoveredVideoViewModel";
    }
  }
}

/*
 * Holds two nested modules for RecoveredPhotoViewModel. BindsModule ties it to the ViewModel type
 * through an abstract binds method, and KeyModule returns the view model's fully qualified class
 * name as its string key.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo;

import androidx.lifecycle.ViewModel;

public final class RecoveredPhotoViewModel_HiltModules {
  private RecoveredPhotoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecoveredPhotoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.RecoveredPhotoViewModel";
    }
  }
}

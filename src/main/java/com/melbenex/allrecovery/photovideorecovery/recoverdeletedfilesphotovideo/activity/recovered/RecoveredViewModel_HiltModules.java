/*
 * Links RecoveredViewModel to its fully qualified class name. Hilt uses this name as the view
 * model's map key, and BindsModule binds the view model into the ViewModel map.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered;

import androidx.lifecycle.ViewModel;

public final class RecoveredViewModel_HiltModules {
  private RecoveredViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecoveredViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.RecoveredViewModel";
    }
  }
}

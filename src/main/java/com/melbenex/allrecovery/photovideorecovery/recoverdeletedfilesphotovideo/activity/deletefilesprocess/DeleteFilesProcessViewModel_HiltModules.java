/*
 * Holds the two Hilt modules for DeleteFilesProcessViewModel: BindsModule exposes it as a
 * ViewModel and KeyModule supplies its map key. Private constructors stop instances being made.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess;

import androidx.lifecycle.ViewModel;

public final class DeleteFilesProcessViewModel_HiltModules {
  private DeleteFilesProcessViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DeleteFilesProcessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key string is the view model's fully qualified class name.
      return "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess.DeleteFilesProcessViewModel";
    }
  }
}

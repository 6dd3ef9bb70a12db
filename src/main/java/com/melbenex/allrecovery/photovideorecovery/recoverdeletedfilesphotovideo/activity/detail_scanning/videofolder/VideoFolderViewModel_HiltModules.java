/*
 * Groups two Hilt modules for VideoFolderViewModel: one supplies its class name as a map key, and
 * the other binds it as a ViewModel.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder;

import androidx.lifecycle.ViewModel;

public final class VideoFolderViewModel_HiltModules {
  private VideoFolderViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder.VideoFolderViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declared without a body, so it only states that VideoFolderViewModel fills the ViewModel
     * binding under the key above.
     */
    public abstract ViewModel binds(VideoFolderViewModel vm);
  }
}

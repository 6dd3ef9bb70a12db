/*
 * Connects PhotoFolderViewModel to Hilt's view model support. BindsModule declares it as a
 * ViewModel binding, and KeyModule supplies its fully qualified class name as the key under which
 * it is looked up.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import androidx.lifecycle.ViewModel;

public final class PhotoFolderViewModel_HiltModules {
  private PhotoFolderViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PhotoFolderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder.PhotoFolderViewModel";
    }
  }
}

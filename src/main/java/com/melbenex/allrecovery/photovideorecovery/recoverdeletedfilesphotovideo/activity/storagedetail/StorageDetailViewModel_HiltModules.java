/*
 * Hilt binding pieces for StorageDetailViewModel. BindsModule exposes it as a ViewModel, and
 * KeyModule supplies the string that keys it.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail;

import androidx.lifecycle.ViewModel;

public final class StorageDetailViewModel_HiltModules {
  private StorageDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StorageDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail.StorageDetailViewModel";
    }
  }
}

/*
 * Holds two nested, non-instantiable classes for DocumentScanningViewModel: BindsModule types it
 * as a ViewModel and KeyModule names it.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning;

import androidx.lifecycle.ViewModel;

public final class DocumentScanningViewModel_HiltModules {
  private DocumentScanningViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocumentScanningViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal repeats the package and class name of DocumentScanningViewModel, so moving or
      // renaming that class leaves this string stale unless it is changed to match.
      return "com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.DocumentScanningViewModel";
    }
  }
}

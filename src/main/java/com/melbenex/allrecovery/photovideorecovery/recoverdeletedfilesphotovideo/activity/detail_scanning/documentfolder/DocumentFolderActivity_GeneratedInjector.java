package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder;

/**
 * Entry point the activity's component uses to inject the document folder activity.
 */
public interface DocumentFolderActivity_GeneratedInjector {
  /**
   * Hilt_DocumentFolderActivity.inject calls this at most once per instance; the component
   * implements it.
   */
  void injectDocumentFolderActivity(DocumentFolderActivity documentFolderActivity);
}

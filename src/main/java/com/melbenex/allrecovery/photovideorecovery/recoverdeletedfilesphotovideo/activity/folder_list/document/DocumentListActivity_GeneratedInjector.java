/*
 * Declares the one method the activity component uses to inject DocumentListActivity's
 * dependencies.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document;

public interface DocumentListActivity_GeneratedInjector {
  void injectDocumentListActivity(DocumentListActivity documentListActivity);
}

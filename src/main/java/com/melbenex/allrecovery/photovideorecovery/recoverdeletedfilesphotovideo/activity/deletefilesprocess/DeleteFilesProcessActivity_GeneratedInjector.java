/*
 * Injection hook through which the activity's Hilt component fills a DeleteFilesProcessActivity's
 * fields.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess;

public interface DeleteFilesProcessActivity_GeneratedInjector {
  void injectDeleteFilesProcessActivity(DeleteFilesProcessActivity deleteFilesProcessActivity);
}

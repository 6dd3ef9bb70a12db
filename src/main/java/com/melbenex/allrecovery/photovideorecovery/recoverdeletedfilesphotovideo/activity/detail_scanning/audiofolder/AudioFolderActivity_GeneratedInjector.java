/*
 * Injection hook through which the activity's Hilt component fills an AudioFolderActivity's
 * fields.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

public interface AudioFolderActivity_GeneratedInjector {
  void injectAudioFolderActivity(AudioFolderActivity audioFolderActivity);
}

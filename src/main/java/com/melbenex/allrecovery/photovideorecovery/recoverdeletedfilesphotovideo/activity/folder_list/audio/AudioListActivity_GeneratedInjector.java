/*
 * Declares the one method through which the activity component injects AudioListActivity's
 * dependencies.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio;

public interface AudioListActivity_GeneratedInjector {
  void injectAudioListActivity(AudioListActivity audioListActivity);
}

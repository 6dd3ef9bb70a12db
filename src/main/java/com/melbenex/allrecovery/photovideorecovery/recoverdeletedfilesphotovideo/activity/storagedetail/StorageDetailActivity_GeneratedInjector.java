/*
 * Contract the activity component implements to inject StorageDetailActivity's fields.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail;

public interface StorageDetailActivity_GeneratedInjector {
  void injectStorageDetailActivity(StorageDetailActivity storageDetailActivity);
}

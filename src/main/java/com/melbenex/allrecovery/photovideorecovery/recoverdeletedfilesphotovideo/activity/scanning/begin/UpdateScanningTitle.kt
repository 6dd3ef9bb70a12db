/*
 * Event data pairing a count with a path for the scanning title.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin

data class UpdateScanningTitle(val count: Int, val path: String)

package app.ads

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R

/**
 * The interstitial placements, each with its ad unit.
 */
object AdPlacement {
    /**
     * adUnitId is a string resource id, not the unit itself. Resolve it with getString.
     */
    enum class AdPlacementId(val adUnitId: Int) {
        InterFinishPermissionControl(R.string.inter_finish_permission),
        InterBack(R.string.inter_back),
        InterOpenScanSuccess(R.string.inter_open_scan_success)
    }
}

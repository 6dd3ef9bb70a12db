/*
 * Builds and loads banner and native ads for screens, choosing each ad unit id from a string
 * resource by an enum type and passing it to the view or loader classes that fill the given
 * layout. Banners load only when online, get an anchored adaptive size from the screen width, and
 * can ask for the collapsible format. AdManager exposes these to callers that pass 1-based integer
 * types, along with a run-once-on-resume launcher and a stored flag lookup.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.lanmeren.libads.NativeAdsLargeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Waits in the owner's lifecycle scope until RESUMED and runs block once; if the owner is
 * destroyed first, block never runs.
 */
fun LifecycleOwner.launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Unit {
    this.lifecycleScope.launch {
        this@launchWhenResumed.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            block()
            // Runs only once: stop repeating after the first resumed pass
            this@launch.cancel()
        }
    }
}

fun Activity.getBooleanPref(key: String): Boolean {
    // A missing key reads as false.
    val sharedPreferences=this.getSharedPreferences("PhotoRecoveryAll", Context.MODE_PRIVATE)
    return sharedPreferences.getBoolean(key, false)
}
fun Activity.loadBanner(adType: BannerType, frameLayout: FrameLayout, isCollapsible:Boolean,
) {
    // The when is exhaustive, so a new BannerType constant needs its own resource branch here.
    val adTypeId: String = when (adType) {
        BannerType.HOME -> this.getString(R.string.banner_home)
        BannerType.FOLDER_DETAIL -> this.getString(R.string.banner_folder_detail)
        BannerType.LIST_DETAIL -> this.getString(R.string.banner_list_detail)
        BannerType.RECOVERED -> this.getString(R.string.banner_recovered)
        BannerType.PERMISSION -> this.getString(R.string.banner_permission)
    }
    val bannerAd = BannerAd(
        context = this,
        collapsible = isCollapsible,
        bannerId = adTypeId
    )
    // When offline no view is created and only onAdFailed runs, so frameLayout is left as it was.
    val isNetwork = bannerAd.isOnline(bannerAd.context)
    val onAdFailed: () -> Unit = {}
    val onAdLoaded: () -> Unit = {}
    if (isNetwork) {
        val bannerListener = BannerListener(onAdFailed)
        bannerAd.adView = AdManagerAdView(bannerAd.context).apply {
            adUnitId = bannerAd.bannerId
        }
        bannerAd.adView?.let { adView ->
            // Anchored adaptive banner sized to the screen width in dp
            val display = bannerAd.context.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = bannerAd.context.resources.displayMetrics.widthPixels.toFloat()
            // If the resources report a zero width, the display metrics are used instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // Dividing the pixel width by density gives dp, e.g. 1080 px at density 2.75 gives 392
            // after truncation.
            val adWidth = (adWidthPixels / density).toInt()
            adView.setAdSizes(
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(bannerAd.context, adWidth)
            )
        }
        val bannerView = bannerAd.adView
        val adListener =
            bannerView?.let {
                BannerAdListener(
                    bannerAd, frameLayout,
                    onAdLoaded, bannerListener
                )
            }
        bannerView?.adListener = adListener
        // A collapsible banner adds an AdMob adapter extras bundle naming the bottom edge; other
        // banners send a plain request.
        val adRequest = if (bannerAd.collapsible) {
            val extras = Bundle()
            extras.putString("collapsible", "bottom")
            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
        } else {
            AdRequest.Builder().build()
        }
        bannerView?.loadAd(adRequest)
    } else {
        onAdFailed()
    }
}

fun Activity.loadNativeAd(
    adLayout: NativeAdsLargeView?,
    adType: AdType,
    onAdLoaded: ()->Unit? ,onAdFailed:() -> Unit
) {
    val adId: String = when (adType) {
        AdType.HOME -> this.getString(R.string.native_language)
        AdType.FOLDER_DETAIL -> this.getString(R.string.native_intro)
        AdType.LIST_DETAIL -> this.getString(R.string.native_begin_scan)
        AdType.RECOVERED -> this.getString(R.string.native_scan_complete)
        AdType.PERMISSION -> this.getString(R.string.native_recovery_success)
        AdType.DELETE_SUCCESS -> this.getString(R.string.native_delete_success)
    }
    // The loading state is shown before the request, and each callback gets the layout plus one
    // caller handler; a null layout skips the loading call.
    val nativeAd = CompletionAd(this, adId)
    adLayout?.showLoading(true)
    nativeAd.loadAd(
       NativeAdLoadedCallback(adLayout,onAdLoaded),
       NativeAdFailedCallback(adLayout,onAdFailed)
    )
}
enum class BannerType {
    HOME,
    FOLDER_DETAIL,
    LIST_DETAIL,
    RECOVERED,
    PERMISSION
}
enum class AdType {
    HOME,
    FOLDER_DETAIL,
    LIST_DETAIL,
    RECOVERED,
    PERMISSION,
    DELETE_SUCCESS
}

/**
 * The ad calls as the screens make them: banner and native types given by position (1 = the first
 * constant), placement flags read from the stored remote config.
 */
object AdManager {
    @JvmStatic
    fun launch(owner: LifecycleOwner, afterLoad: suspend CoroutineScope.() -> Unit) =
        owner.launchWhenResumed(afterLoad)

    /**
     * type is the preference key itself, so an unknown key reads as disabled.
     */
    @JvmStatic
    fun isAdEnabled(activity: Activity, type: String): Boolean = activity.getBooleanPref(type)

    /**
     * type is 1-based: 1 is HOME, 2 is FOLDER_DETAIL, and anything outside 1..5 throws
     * ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun loadBanner(activity: Activity, type: Int, placeholder: FrameLayout, isCollapsible: Boolean) =
        activity.loadBanner(BannerType.values()[type - 1], placeholder, isCollapsible)

    /**
     * The same 1-based mapping over AdType accepts 1..6, with 6 meaning DELETE_SUCCESS.
     */
    @JvmStatic
    fun loadNativeAd(context: Activity, flNativeAd: NativeAdsLargeView?, type: Int,
                     onNativeAdLoaded: () -> Unit, onNativeAdFailed: () -> Unit) =
        context.loadNativeAd(flNativeAd, AdType.values()[type - 1], onNativeAdLoaded, onNativeAdFailed)
}

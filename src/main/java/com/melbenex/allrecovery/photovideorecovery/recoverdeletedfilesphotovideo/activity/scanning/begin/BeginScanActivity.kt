/*
 * Runs the scan screen for one file type. initData reads the requested type from the intent,
 * checks storage access, binds the view model and starts loading a native ad. A tap on the loading
 * animation then starts the scanning view model for that type. Its ScanFolder event stores the
 * folder JSON on the App instance, and both that event and the ad callback advance a shared
 * counter through handleCount. The activity opens ScanCompleteActivity for the same type only in
 * the counter's third step, so the ad path and the scan path each report in before navigation.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.begin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter.ControlCenterActivity
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.AudioScanningViewModel
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.DocumentScanningViewModel
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.PhotoScanningViewModel
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.viewmodelscaning.VideoScanningViewModel
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.complete.ScanCompleteActivity
import app.ads.AdManager
import app.ads.clickWithDebounce as setOnSingleClickListener
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType
import app.databinding.BeginScanBinding as ActivityBeginScanBinding
import kotlinx.coroutines.launch

class BeginScanActivity : Hilt_BeginScanActivity<ActivityBeginScanBinding>() {

    /**
     * File type index: 0 photo, 1 video, 2 audio, 3 document, as used by the title and scan
     * dispatch below; it is also passed to the view models and to ScanCompleteActivity.
     */
    private var type = 0
    private var isPermissionGranted: Boolean = false

    private lateinit var viewModel: BeginScanViewModel

    /**
     * Set on the first tap and cleared when the scan result arrives, so taps while a scan runs do
     * nothing.
     */
    var isScanning = false
    private var isAdLoaded = false
    /**
     * Number of handleCount calls so far; handleCount acts only when it reaches 2 and 3, and
     * resetCount clears App fields, not this counter.
     */
    private var countHandle =0
    override fun getLayoutId(): Int = R.layout.activity_begin_scan

    override fun initData() {
        // Either ad outcome, loaded or failed, counts as one handleCount step with isReady true;
        // with the ad disabled the step is counted immediately with false.
        if (AdManager.isAdEnabled(this, "native_begin_scan")) {
            AdManager.loadNativeAd(this, binding.nativeAds, 3, {
                isAdLoaded = true
                handleCount(true)
            }, {
                isAdLoaded = true
                handleCount(true)
            }
            )
        } else {
            binding.nativeAds.visibility = View.GONE
            handleCount(false)
        }

        viewModel = ViewModelProvider(this)[BeginScanViewModel::class.java]
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        // A missing extra falls back to the PHOTO ordinal; given the when-blocks below, a value
        // outside 0 to 3 leaves the title unset and makes a tap start no scan.
        type = intent.getIntExtra(KEY_FILE_TYPE, FileType.PHOTO.ordinal)
        viewModel.updateFileType(type)

        // On Android 11 and later the all-files access grant is required; earlier versions need
        // both the read and the write external storage permissions.
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        // Without access the user is sent to ControlCenterActivity; finish() only schedules
        // closing, so the remaining setup below still runs.
        if (!isPermissionGranted) {
            ControlCenterActivity.launch(this)
            finish()
        }

        binding.lottieLoading.setOnSingleClickListener {
            if (!isScanning) {
                binding.subtitleText.visibility = View.GONE
                isScanning = true
                handleOnclick()
            }
        }

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        when (type) {
            0 -> binding.titleText.text = getString(R.string.photo_recovery)
            1 -> binding.titleText.text = getString(R.string.video_recovery)
            2 -> binding.titleText.text = getString(R.string.audio_recovery)
            3 -> binding.titleText.text = getString(R.string.document_recovery)
        }

        // Progress from the shared App instance is shown as the count, a colon and the path; null
        // clears the text, which is what resetCount causes.
        App.instance.scanningTitle.observe(this) {
            if (it != null) {
                binding.tvScanningPath.text = it.count.toString() + " : " + it.path
            } else {
                binding.tvScanningPath.text = ""
            }
        }
    }

    // Called once by the native ad and once by the scan result; the second call shows the
    // completion ad, the third opens the scan result screen.
    fun handleCount(isReady: Boolean) {
        countHandle++
        if (countHandle == 2) {
            if (AdManager.isAdEnabled(this, "native_scan_complete")) {
                val app = App.instance
                val showAdAndFinish = { handleCount(true) }
                app.scanCompleteAd?.loadAd(
                    { app.scanCompleteAdSlot = it; showAdAndFinish() },
                    { showAdAndFinish() }
                ) ?: showAdAndFinish()
            } else {
                handleCount(true)
            }

        } else if (countHandle == 3) {
            // With isReady true the screen waits 2000 ms on the main looper before leaving; with
            // false it clears progress and leaves at once. Both paths open ScanCompleteActivity
            // with the same type and suppress the transition animation.
            if (isReady) {
                Handler(Looper.getMainLooper()).postDelayed({ finishToScanComplete() }, 2000)
            } else {
                resetCount()
                ScanCompleteActivity.launch(this, type)
                overridePendingTransition(0, 0)
                finish()
            }
        }
    }

    /**
     * Used by the delayed path; here the launch happens before App progress is cleared, while the
     * immediate path clears first.
     */
    private fun finishToScanComplete() {
        ScanCompleteActivity.launch(this, type)
        resetCount()
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Starts both animations and the scanning label, then dispatches on type to one of the four
     * scanners, each of which ends by calling handleCount(false).
     */
    private fun handleOnclick() {
        binding.startAnimation.visibility = View.VISIBLE
        binding.lottieLoading.playAnimation()

        binding.doneAnimation.playAnimation()
        binding.countText.text = getString(R.string.scanning)

        when (type) {
            0 -> scanningPhoto()
            1 -> scanningVideo()
            2 -> scanningAudio()
            3 -> scanningDocument()
        }
    }

    private fun scanningAudio() {
        // ViewModelProvider scoped to this activity returns the same AudioScanningViewModel on
        // repeated calls, so a later scan reuses it.
        val viewModel = ViewModelProvider(this)[AudioScanningViewModel::class.java]
        viewModel.updateFileType(type)
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts each time
            // it returns to STARTED; only ScanFolder is acted on, other events are ignored.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    when (event) {

                        is AudioScanningViewModel.Event.ScanFolder -> {
                            // Folder JSON is published on the App instance; clearing isScanning
                            // allows another tap, and handleCount(false) records the scan step.
                            App.instance.audioFoldersJson.value = event.audioFoldersJson
                            isScanning = false
                            handleCount(false)
                        }
                        else -> Unit
                    }
                }

            }
        }
    }

    private fun scanningDocument() {
        // Same flow as scanningAudio, with the document view model and App.documentFoldersJson.
        val viewModel = ViewModelProvider(this)[DocumentScanningViewModel::class.java]
        viewModel.updateFileType(type)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    when (event) {
                        is DocumentScanningViewModel.Event.ScanFolder -> {
                            App.instance.documentFoldersJson.value = event.folderJson
                            isScanning = false
                            handleCount(false)
                        }
                        else -> Unit
                    }
                }

            }
        }
    }

    private fun scanningPhoto() {
        // Same flow as scanningAudio, with the photo view model and App.photoFoldersJson.
        val viewModel = ViewModelProvider(this)[PhotoScanningViewModel::class.java]
        viewModel.updateFileType(type)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    when (event) {

                        is PhotoScanningViewModel.Event.ScanFolder -> {
                            App.instance.photoFoldersJson.value = event.json
                            isScanning = false
                            handleCount(false)
                        }
                        else -> Unit
                    }
                }

            }
        }
    }

    private fun scanningVideo() {
        // Same flow as scanningAudio, with the video view model and App.videoFoldersJson.
        val viewModel = ViewModelProvider(this)[VideoScanningViewModel::class.java]
        viewModel.updateFileType(type)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    when (event) {

                        is VideoScanningViewModel.Event.ScanFolder -> {
                            App.instance.videoFoldersJson.value = event.videoFoldersJson
                            isScanning = false
                            handleCount(false)
                        }
                        else -> Unit
                    }
                }

            }
        }
    }

    /**
     * Clears App's scanning progress, which the observer in initData then shows as empty text, and
     * zeroes App.pendingCount.
     */
    fun resetCount() {
        App.instance.run {
            scanningTitle.value = null
            pendingCount=0
        }
    }

    fun getCountHandle(): Int {
        return countHandle
    }

    /**
     * Overwrites the step counter, so the next handleCount call acts on the given value plus one;
     * for example, 1 makes it run the step-two branch.
     */
    fun setCountHandle(countHandle: Int) {
        this.countHandle = countHandle
    }

    companion object {
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"

        /**
         * Starts this screen with the type stored under KEY_FILE_TYPE, which initData reads back.
         */
        fun launch(context: Context, type: Int) {
            val intent = Intent(context, BeginScanActivity::class.java)
            intent.putExtra(KEY_FILE_TYPE, type)
            context.startActivity(intent)
        }
    }
}

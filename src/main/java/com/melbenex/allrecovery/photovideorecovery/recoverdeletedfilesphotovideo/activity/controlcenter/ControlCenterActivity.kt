/*
 * Runs a storage-permission screen. On Android 11 and later it asks for all-files access, and on
 * older versions for external storage read and write. It keeps a switch and the view model's
 * permission state in step with what the system reports. initData binds the view model and routes
 * its events to handleEvent, so a button tap only asks the view model to request, and the real
 * launch happens when the RequestPermission event comes back. Results arrive through two
 * registered launchers, and onResume re-checks because access may be granted in system settings.
 * Leaving the screen may first show an interstitial ad when its placement is enabled.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BuildConfig
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityControlCenterBinding
import kotlinx.coroutines.launch
import app.ads.AdManager
import app.ads.AdPlacement.AdPlacementId
import utils.AppPreferences
import utils.PermissionUtils

@AndroidEntryPoint
class ControlCenterActivity : Hilt_ControlCenterActivity<ActivityControlCenterBinding>() {
    /**
     * Assigned in initData; onResume and every handler read it, so calling them before that
     * assignment throws.
     */
    lateinit var viewModel: ControlCenterViewModel

    @RequiresApi(Build.VERSION_CODES.R)
    fun handleEvent(event: ControlCenterViewModel.Event) {
        when (event) {
            ControlCenterViewModel.Event.Navigation -> {
                if (AdManager.isAdEnabled(this, "inter_finish_permission")) {
                    showInterAdsSingleGlobal(AdPlacementId.InterFinishPermissionControl) {
                        finish()
                    }
                } else {
                    finish()
                }
            }
            ControlCenterViewModel.Event.RequestPermission -> {
                // From Android 11 this opens the system all-files page for this package, and the
                // outcome comes back to storagePermissionResultLauncher; below that, both runtime
                // permissions are asked for in one dialog.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    try {
                        val intent =
                            Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                Uri.parse("package:${BuildConfig.APPLICATION_ID}")
                            )
                        storagePermissionResultLauncher.launch(intent)
                    } catch (e: Exception) {
                    }
                } else {
                    readAndWritePermissionResult.launch(arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ))
                }
            }

            ControlCenterViewModel.Event.OnBackClick -> {
                if (AdManager.isAdEnabled(this, "inter_back")) {
                    showInterAdsSingleGlobal(AdPlacementId.InterBack) {
                        MainActivity.launchBack(this)
                        finish()
                    }
                }else{
                    MainActivity.launchBack(this)
                    finish()
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    private val readAndWritePermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            handleReadAndWritePermissionResult(permissions)
        }

    @RequiresApi(Build.VERSION_CODES.R)
    private val storagePermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleStoragePermissionResult(result)
        }

    override fun getLayoutId(): Int =
        R.layout.activity_control_center

    companion object {
        /**
         * Starts the screen with a plain intent carrying no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, ControlCenterActivity::class.java))
        }
    }

    @SuppressLint("InlinedApi")
    @RequiresApi(Build.VERSION_CODES.R)
    override fun initData() {
        if (AdManager.isAdEnabled(this, "banner_permission")) {
            AdManager.loadBanner(
                this,
                5,
                binding.bannerContainer,
                false,
            )
        }
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this)[ControlCenterViewModel::class.java]
        binding.apply {
            // Giving the binding a lifecycle owner lets observable data bound in the layout update
            // while this activity is active.
            lifecycleOwner = this@ControlCenterActivity
            viewModel = this@ControlCenterActivity.viewModel
            executePendingBindings()
        }
        lifecycleScope.launch {
            // Collection is cancelled when the screen stops and restarts when it starts again, so
            // events are handled only while the screen is at least started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }
        binding.accessBackground.setOnClickListener { v ->
            handlePermissionButtonClick(v)
        }
    }

    private fun handlePermissionButtonClick(v: View) {
        // On Android 11 and later a tap does nothing once access is held; otherwise it goes
        // through the view model's request path.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return
            }
            viewModel.requestPermission()
            return
        }
        // Set by handleReadAndWritePermissionResult after a refusal it treats as final; once true,
        // taps below Android 11 open the settings dialog instead of asking again.
        val needToShowRationaleDialog = AppPreferences.preferences.getBoolean("KEY_NEED_TO_SHOW_RATIONALE_DIALOG", false)

        if (needToShowRationaleDialog) {
            showRationaleDialog()
        } else {
            // Requests when either permission is missing.
            if (!(PermissionUtils.isPermissionGranted(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )) || !(PermissionUtils.isPermissionGranted(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
            ) {
                viewModel.requestPermission()
            }
        }
    }

    private fun openAppSettings() {
        // Builds a package: URI for this app, so the system opens this app's details page, where
        // permissions can be turned on by hand.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    override fun onResume() {
        // Runs every time the screen returns, which catches grants made on the settings pages this
        // screen opens; below Android 11 both permissions must be held for the switch to show on.
        super.onResume()
        val isPermissionGranted: Boolean
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            isPermissionGranted = Environment.isExternalStorageManager()
        } else {
            isPermissionGranted =
                (PermissionUtils.isPermissionGranted(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) && PermissionUtils.isPermissionGranted(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ))
        }
        viewModel.updatePermissionState(isPermissionGranted)
        binding.permissionSwitch.isChecked = isPermissionGranted
    }

    private fun handleStoragePermissionResult(result: ActivityResult) {
        // The passed result is not inspected; the current all-files state decides the switch.
        val isPermissionGranted = Environment.isExternalStorageManager()
        viewModel.updatePermissionState(isPermissionGranted)
        binding.permissionSwitch.isChecked = isPermissionGranted
    }

    private fun handleReadAndWritePermissionResult(permissions: Map<String, Boolean>) {
        val isPermissionGranted = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            // Both requested permissions must be granted; an interrupted request returns no
            // entries and counts as refused.
            permissions.isNotEmpty() && permissions.values.all { it }
        }

        // shouldShowRequestPermissionRationale is false when a permission is granted or refused
        // with no further prompt allowed, so this branch is entered if either permission is in
        // that state. Example: READ granted and WRITE granted gives false for both and the switch
        // turns on. If both were refused and rationale is still true for each, nothing is stored,
        // and the next tap asks again.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
            !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            if (isPermissionGranted) {
                viewModel.updatePermissionState(true)
                binding.permissionSwitch.isChecked = true
            } else {
                AppPreferences.preferences.edit()
                    .putBoolean("KEY_NEED_TO_SHOW_RATIONALE_DIALOG", true).apply()
            }
        }
    }

    private fun showRationaleDialog() {
        // Texts come from App.instance; a grant made after Go setting is picked up by onResume
        // when the user comes back, and Cancel only closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(App.instance.getString(R.string.permission_required))
            .setMessage(App.instance.getString(R.string.requires_permission_description))
            .setPositiveButton(App.instance.getString(R.string.go_setting)) { dialog, which ->
                // Open the app's settings page to allow the user to grant permissions
                openAppSettings()
            }
            .setNegativeButton(App.instance.getString(R.string.cancel)) { dialog, which ->
                // User canceled, you can handle this scenario if needed
            }
            .show()
    }

}

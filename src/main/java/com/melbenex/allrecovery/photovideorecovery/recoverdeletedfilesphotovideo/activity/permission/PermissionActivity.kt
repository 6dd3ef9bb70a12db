/*
 * Storage-access screen that asks for file access and then moves on. From Android R up it checks
 * all-files access and sends the user to the system's per-app settings page; below R it requests
 * read and write storage permissions at runtime, and after a permanent refusal it offers a dialog
 * that opens the app settings page instead. Taps go to the view model, which emits events that
 * initData collects and handleEvent carries out. Launcher results and onResume re-read the real
 * grant state and push it into both the view model's UI state and the switch.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity
import app.databinding.PermissionBinding
import app.ads.AdPlacement
import utils.AppPreferences
import utils.PermissionUtils.hasPermission
import app.ads.AdManager.isAdEnabled
import app.ads.AdManager.loadBanner
import kotlinx.coroutines.launch

class PermissionActivity : Hilt_PermissionActivity<PermissionBinding>() {
    companion object {
        const val KEY_TYPE = "KEY_TYPE"
        /**
         * type is read back in initData; the default -1 makes actionGoToMain open MainActivity,
         * and any other value makes it finish with RESULT_OK instead.
         */
        fun launch(context: Context, type: Int = -1) {
            val intent = Intent(context, PermissionActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_permission

    private lateinit var viewModel: PermissionViewModel

    /**
     * Both launchers are field initializers so they are registered before the activity is STARTED,
     * which registerForActivityResult requires.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private val storagePermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onStorageResult(result)
        }

    private val readAndWritePermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onReadAndWriteResult(permissions)
        }
    private var type = -1
    /**
     * Clears the KEY_INSTALL_APP flag, which defaults to true when unset, so it is written at most
     * once. It then leaves this screen in the way chosen by type.
     */
    private fun actionGoToMain() {
        val preferences = AppPreferences.sharedPreferences
        if (preferences.getBoolean("KEY_INSTALL_APP", true)) {
            preferences.edit().putBoolean("KEY_INSTALL_APP", false).apply()
        }
        if (type == -1) {
            MainActivity.launch(this)
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    /**
     * From R up only all-files access counts; below R both read and write must be held, so one
     * missing permission gives false.
     */
    private fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }


    @RequiresApi(Build.VERSION_CODES.R)
    fun handleEvent(event: PermissionViewModel.Event) {
        when (event) {
            // From R up the request leaves the app for a settings page and comes back through
            // storagePermissionResultLauncher; below R the system prompt answers through
            // readAndWritePermissionResult.
            PermissionViewModel.Event.RequestPermission -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        storagePermissionResultLauncher.launch(
                            Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                Uri.parse("package:com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo")
                            )
                        )
                    } catch (e: Exception) {
                    }
                } else {
                    readAndWritePermissionResult.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                }
            }
            PermissionViewModel.Event.NavigationScreen -> {
                // With the ad enabled, leaving the screen is handed to showInterAdsSingleGlobal as
                // its callback; otherwise it happens at once.
                if (isAdEnabled(this, "inter_finish_permission")) {
                    showInterAdsSingleGlobal(AdPlacement.AdPlacementId.InterFinishPermissionControl) {
                        actionGoToMain()
                    }
                } else {
                    actionGoToMain()
                }
            }
        }
    }

    private fun onReadAndWriteResult(permissions: Map<String, Boolean>) {
        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            // Both requested permissions must be granted; an interrupted request returns no
            // entries and counts as refused.
            permissions.entries.map { it.value }
                .let { it.isNotEmpty() && it.all { granted -> granted } }
        }

        // shouldShowRequestPermissionRationale is false both when a permission is granted and when
        // it was refused with "don't ask again", and true after a plain refusal.
        val shouldShowRationaleReadStorage = ActivityCompat.shouldShowRequestPermissionRationale(
            this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val shouldShowRationaleWriteStorage = ActivityCompat.shouldShowRequestPermissionRationale(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Runs when either rationale is false. Example: a first plain refusal gives true and true,
        // so nothing is recorded; a later "don't ask again" refusal gives false, granted is false,
        // and the flag is set.
        if (!shouldShowRationaleReadStorage || !shouldShowRationaleWriteStorage) {
            if (granted) {
                viewModel.updatePermissionState(true)
                binding.permissionSwitch.isChecked = true

            } else {
                // Later taps open the settings dialog instead of requesting again
                AppPreferences.sharedPreferences.edit().putBoolean("KEY_NEED_TO_SHOW_RATIONALE_DIALOG", true)
                    .apply()
            }
        }
    }

    /**
     * The returned result is not used; the grant is read straight from Environment, because the
     * user may change it on the settings page without the screen reporting it.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun onStorageResult(result: ActivityResult) {
        val granted = Environment.isExternalStorageManager()
        viewModel.updatePermissionState(permission = granted)
        binding.permissionSwitch.isChecked = granted
    }

    /**
     * Opens this app's details page, where the user can grant a permission the system will no
     * longer prompt for.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    private fun showRationaleDialog() {
        AlertDialog.Builder(this)
            .setTitle(App.instance.getString(R.string.permission_required))
            .setMessage(App.instance.getString(R.string.requires_permission_description))
            .setPositiveButton(
                App.instance.getString(R.string.go_setting)
            ) { _: DialogInterface?, _: Int ->
                openAppSettings()
            }
            .setNegativeButton(
                App.instance.getString(R.string.cancel)
            ) { _: DialogInterface?, _: Int ->
            }
            .show()
    }

    /**
     * viewModel must be created before it is given to the binding and before updatePermissionState
     * or any event handler uses it.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun initData() {
        if (isAdEnabled(this, "banner_permission")) {
            loadBanner(this, 5, binding.frameBannerAds, false)
        }
        viewModel = ViewModelProvider(this)[PermissionViewModel::class.java]
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.viewModel = viewModel
        // Read here, not in launch, because this is where the extra arrives on the receiving side.
        type = intent.getIntExtra(KEY_TYPE, -1)

        viewModel.updatePermissionState(permission = checkPermission())

        // Events are handled only while the activity is at least STARTED; events sent while it is
        // stopped wait in the view model's buffered channel.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }

        // From R up, a tap asks only when access is missing. Below R the saved rationale flag
        // takes priority, so after a permanent refusal taps show the settings dialog and never the
        // system prompt.
        binding.accessBackground.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    viewModel.requestPermission()
                }
            } else {
                if (AppPreferences.sharedPreferences.getBoolean("KEY_NEED_TO_SHOW_RATIONALE_DIALOG", false)) {
                    showRationaleDialog()
                } else if (!hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    !hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    viewModel.requestPermission()
                }
            }
        }
    }

    /**
     * Re-checks on every return to the screen, which picks up access granted or revoked on a
     * settings page.
     */
    override fun onResume() {
        super.onResume()
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        viewModel.updatePermissionState(permission = permission)
        binding.permissionSwitch.isChecked = permission
    }
}

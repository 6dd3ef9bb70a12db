/*
 * Checks one runtime permission by comparing ContextCompat.checkSelfPermission with
 * PERMISSION_GRANTED. isPermissionGranted and isGranted only forward to hasPermission.
 */
package utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Whether the app holds a runtime permission.
 */
object PermissionUtils {

    /**
     * Gives false for a denied permission and also for one the manifest does not declare.
     */
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean = hasPermission(context, permission)

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean = hasPermission(context, permission)
}

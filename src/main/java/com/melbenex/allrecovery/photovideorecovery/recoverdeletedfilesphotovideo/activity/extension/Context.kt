/*
 * Context helpers: toasts that are always posted on the main dispatcher and dropped for an
 * Activity that is finishing or destroyed, a check for a connected Wi-Fi or mobile network, and a
 * check that every permission in a list is granted.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Context.toast(
    @StringRes text: Int,
    length: Int = Toast.LENGTH_SHORT
) {
    val toastMsg = getString(text)
    // Resolves the string resource first, then uses the String overload, so both overloads post
    // the toast the same way.
    toast(toastMsg, length)
}

fun Context.toast(text: String, @SuppressLint("ExtractedIntDef") length: Int = Toast.LENGTH_SHORT) {
    // Launching on Dispatchers.Main lets callers on background threads show a toast; the new scope
    // is not bound to any lifecycle.
    CoroutineScope(Dispatchers.Main).launch {
        doToast(this@toast, text, length)
    }
}

private fun doToast(context: Context, text: String, @SuppressLint("ExtractedIntDef") length: Int) {
    if (context is Activity) {
        // An Activity that is finishing or destroyed gets no toast; any other Context always shows
        // it.
        if (!context.isDestroyed && !context.isFinishing) {
            Toast.makeText(context, text, length).show()
        }
    } else {
        Toast.makeText(context, text, length).show()
    }
}

fun Context.hasNetworkConnection(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var wifiNetwork = false
    var mobileNetwork = false
    // A network counts only if its type name is WIFI or MOBILE (case ignored) and it is connected;
    // other network types never make this return true.
    cm.allNetworkInfo.forEach { netInfo ->
        if (netInfo.typeName.equals("WIFI", ignoreCase = true)) {
            if (netInfo.isConnected) wifiNetwork = true
        }
        if (netInfo.typeName.equals("MOBILE", ignoreCase = true)) {
            if (netInfo.isConnected) mobileNetwork = true
        }
    }
    return wifiNetwork || mobileNetwork
}

fun Context.hasPermission(permissions: Array<String>): Boolean {
    for (permission in permissions) {
        // Returns false at the first denied permission; an empty array returns true.
        if (ContextCompat.checkSelfPermission(this, permission)
            == PackageManager.PERMISSION_DENIED
        ) {
            return false
        }
    }
    return true
}

/*
 * SocketAdapter for platform TLS sockets on API 29 and above. It reads and sets the ALPN
 * application protocols through the SSLSocket and SSLParameters APIs.
 */
package net.ralmero

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import androidx.core.app.i0_2
import cg.w_2
import kg.h_2
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
class Api29SocketAdapter : SocketAdapter {
    override val isAvailable: Boolean
        get() = h_2.a_2.c() && Build.VERSION.SDK_INT >= 29

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

    /**
     * An empty protocol string from the socket becomes null, so callers see one value for having
     * no protocol.
     */
    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        sslSocket.applicationProtocol?.takeIf { it.isNotEmpty() }

    @SuppressLint("NewApi")
    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<w_2>) {
        try {
            i0_2.d(sslSocket)
            // The parameters are read, changed and written back, so their other settings keep
            // their values. An IllegalArgumentException from this block surfaces as an
            // IOException.
            sslSocket.sslParameters = sslSocket.sslParameters.apply {
                applicationProtocols = h_2.a_2.a(protocols).toTypedArray()
            }
        } catch (ia: IllegalArgumentException) {
            throw IOException("Android internal error", ia)
        }
    }
}

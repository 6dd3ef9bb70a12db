/*
 * SocketAdapter for BouncyCastle JSSE sockets. Its FACTORY lets a DeferredSocketAdapter choose
 * this adapter for a BCSSLSocket when c_2.d is true.
 */
package net.ralmero

import cg.w_2
import kg.c_2
import kg.h_2
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

class BcSocketAdapter : SocketAdapter {
    override val isAvailable: Boolean get() = c_2.d

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    /**
     * The cast assumes a BCSSLSocket, which is what isSupportedSocket checks for. An empty
     * protocol becomes null.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        (sslSocket as BCSSLSocket).applicationProtocol?.takeIf { it.isNotEmpty() }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<w_2>) {
        // Sockets of any other type are left unchanged, and no error is raised.
        if (isSupportedSocket(sslSocket)) {
            (sslSocket as BCSSLSocket).parameters = sslSocket.parameters.apply {
                applicationProtocols = h_2.a_2.a(protocols).toTypedArray()
            }
        }
    }

    companion object {
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun isSupportedSocket(sslSocket: SSLSocket): Boolean =
                c_2.d && sslSocket is BCSSLSocket

            // The socket argument is not used, and every call returns a new adapter.
            override fun create(sslSocket: SSLSocket) = BcSocketAdapter()
        }
    }
}

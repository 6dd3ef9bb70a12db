/*
 * SocketAdapter for Conscrypt sockets. Each method checks Conscrypt.isConscrypt first, so other
 * sockets get null or no change, and FACTORY creates the adapter on demand.
 */
package net.ralmero

import cg.w_2
import kg.d_2
import kg.h_2
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
    override val isAvailable: Boolean get() = d_2.d

    override fun isSupportedSocket(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        if (isSupportedSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<w_2>) {
        if (isSupportedSocket(sslSocket)) {
            // Session tickets are enabled on every socket that is configured here.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(
                sslSocket,
                h_2.a_2.a(protocols).toTypedArray()
            )
        }
    }

    companion object {
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            // The factory tests d_2.a_2.b(), while isAvailable tests d_2.d.
            override fun isSupportedSocket(sslSocket: SSLSocket): Boolean =
                d_2.a_2.b() && Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket) = ConscryptSocketAdapter()
        }
    }
}

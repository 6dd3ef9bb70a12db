/*
 * Checks a server certificate chain for a host through X509TrustManagerExtensions and returns the
 * chain that check yields. A rejected chain is reported as SSLPeerUnverifiedException.
 */
package net.ralmero

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import ng.c_2

class TrustManagerCleaner(
    val trustManager: X509TrustManager,
    val extensions: X509TrustManagerExtensions
) : c_2() {

    @Throws(SSLPeerUnverifiedException::class)
    override fun a(chain: List<Certificate>, hostname: String): List<Certificate> {
        return try {
            // Each certificate must be an X509Certificate, or the cast throws. The auth type is
            // fixed as RSA.
            extensions.checkServerTrusted(chain.map { it as X509Certificate }
                .toTypedArray(), "RSA", hostname)
        } catch (ce: CertificateException) {
            throw SSLPeerUnverifiedException(ce.message).apply {
                initCause(ce)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the identity of trustManager, so extensions are ignored and two
        // cleaners built over the same instance are equal.
        return other is TrustManagerCleaner && other.trustManager === this.trustManager
    }

    override fun hashCode(): Int = System.identityHashCode(this.trustManager)
}

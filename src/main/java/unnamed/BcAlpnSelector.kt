/*
 * Reads and sets ALPN on Bouncy Castle JSSE sockets through the SocketPlatform interface.
 * configure writes protocol names into the socket parameters only when isSupported accepts the
 * socket. Whether TLS is enabled comes from the shared TlsFlags switch.
 */
package unnamed

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

class BcAlpnSelector : SocketPlatform {
    override fun getSelectedProtocol(socket: SSLSocket?): String? {
        // An unset or empty negotiated protocol both yield null. A socket that is not a
        // BCSSLSocket throws ClassCastException.
        return (socket as BCSSLSocket).applicationProtocol?.takeIf(String::isNotEmpty)
    }

    override fun isSupported(socket: SSLSocket?): Boolean {
        return false
    }

    override fun isTlsEnabled(): Boolean {
        return TlsFlags.enabled
    }

    override fun configure(socket: SSLSocket?, host: String?, protocols: List<String?>) {
        if (isSupported(socket)) {
            val bcSSLSocket = socket as BCSSLSocket
            val bcSSLParameters = bcSSLSocket.parameters
            bcSSLParameters.applicationProtocols = AlpnProtocols.names(protocols)
                .toTypedArray()
            bcSSLSocket.setParameters(bcSSLParameters)
        }
    }

    companion object {
        @JvmField
        val FACTORY = BcAlpnSelectorFactory()
    }
}

/*
 * Contract for per-platform TLS socket handling: a support check, configuring a socket for a
 * hostname and protocol list, and reading the selected protocol back.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketPlatform
{
	boolean isTlsEnabled();

	boolean isSupported(SSLSocket sslSocket);

	void configure(SSLSocket sslSocket, String hostname, List protocols);

	String getSelectedProtocol(SSLSocket sslSocket);
}

package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapterFactory {
	@Override // unnamed.SocketAdapterFactory
	public final boolean isSupported(SSLSocket socket) {
		// reading the flag makes sure the platform class is initialized
		boolean platformSupported = ConscryptPlatform.supported;
		return ConscryptPlatformChecks.isSupported() && Conscrypt.isConscrypt(socket);
	}

	@Override // unnamed.SocketAdapterFactory
	public final SocketPlatform createSocketAdapter(SSLSocket socket) {
		return new ConscryptSocketHandler();
	}
}

package unnamed;

import android.net.Uri;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * One connection to the game server. open() tries the configured servers (URIs ssg://host:port)
 * in turn and starts the reader thread; frames (see Channel) are handed to the service registered
 * under the frame's service id. When the socket closes, the client connection is told.
 */
public final class ServerConnection {
    public static final String SCHEME = "ssg";
    public static final int DEFAULT_PORT = 7070;
    public static final int CONNECT_TIMEOUT_MS = 10000;

    public final IConnectionConfiguration configuration;
    public final AppService appService;
    public volatile Channel channel;
    public volatile boolean opened;
    public Uri serverUri;
    public Thread readerThread;

    public ServerConnection(IConnectionConfiguration configuration, AppService appService) {
        this.configuration = configuration;
        this.appService = appService;
    }

    /** The servers to try: the last one that worked first, then the configured ones. */
    public List<Uri> candidateServers() {
        ArrayList<Uri> servers = new ArrayList<>();
        Uri last = configuration.getLastConnectedServer();
        if (last != null) {
            servers.add(last);
        }
        List<Uri> configured = configuration.getConfiguredServerUris();
        if (configured == null || configured.isEmpty()) {
            configured = configuration.getServerUris();
        }
        for (Uri uri : configured) {
            if (uri != null && !servers.contains(uri)) {
                servers.add(uri);
            }
        }
        return servers;
    }

    /** Connects to the first reachable server; throws IOException when none answers. */
    public void open() throws IOException {
        IOException failure = null;
        for (Uri uri : candidateServers()) {
            if (uri.getScheme() != null && !SCHEME.equalsIgnoreCase(uri.getScheme())) {
                Log.w("ServerConnection", "skipping server with unknown scheme: " + uri);
                continue;
            }
            String host = uri.getHost();
            int port = uri.getPort() > 0 ? uri.getPort() : DEFAULT_PORT;
            Socket socket = new Socket();
            try {
                socket.setTcpNoDelay(true);
                socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
                channel = new Channel(socket);
                serverUri = uri;
                opened = true;
                configuration.setLastConnectedServer(uri);
                startReader();
                Log.i("ServerConnection", "connected to " + uri);
                return;
            } catch (IOException e) {
                failure = e;
                Log.w("ServerConnection", "can't connect to " + uri + ": " + e);
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
        throw failure != null ? failure : new IOException("no server configured");
    }

    private void startReader() {
        final Channel readChannel = channel;
        readerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                readChannel.readLoop(ServerConnection.this);
                onClosed(readChannel);
            }
        }, "ServerConnectionReader");
        readerThread.setDaemon(true);
        readerThread.start();
    }

    /** Hands a frame to its service; a ping is answered at once. */
    public void onFrame(int serviceId, int requestId, byte[] payload) {
        if (serviceId == Channel.PING_SERVICE_ID) {
            return;
        }
        ServiceRegistry registry = appService.serviceRegistry;
        JagServiceBase service = registry != null ? registry.getService(serviceId) : null;
        if (service == null) {
            Log.w("ServerConnection", "frame for unknown service " + serviceId);
            return;
        }
        service.onFrameReceived(requestId, ByteBlob.wrap(0, payload.length, payload));
    }

    /** Sends a ping frame; false when the channel is gone. */
    public boolean ping() {
        Channel current = channel;
        if (current == null || !opened) {
            return false;
        }
        try {
            current.write(Channel.PING_SERVICE_ID, 0, new byte[0]);
            return true;
        } catch (JagServiceBase.ChannelBusyException e) {
            return false;
        }
    }

    private void onClosed(Channel closedChannel) {
        if (closedChannel != channel) {
            return;
        }
        opened = false;
        ClientConnectionBinder binder = appService.clientConnection;
        // a close on this side (disconnect, reconnect) is not reported as a lost connection
        if (binder != null && binder.connection == this && closedChannel.lostByPeer) {
            binder.onConnectionClosed2();
        }
    }

    public void close() {
        opened = false;
        Channel current = channel;
        if (current != null) {
            current.close();
        }
    }
}

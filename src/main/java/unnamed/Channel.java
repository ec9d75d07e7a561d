package unnamed;

import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The socket to the game server, carrying frames both ways. A frame is
 * <pre>
 *   int32 length      number of bytes that follow (8 + payload)
 *   int32 serviceId   the service the frame belongs to (0: ping)
 *   int32 requestId   number of the request it answers; 0 for events and one-way messages
 *   bytes payload     the service's container message (protobuf)
 * </pre>
 * All integers are big-endian. Writes are serialized; one reader thread hands each frame to the
 * connection.
 */
public final class Channel {
    /** Frames larger than this are refused as broken input. */
    public static final int MAX_FRAME_LENGTH = 16 * 1024 * 1024;
    /** Service id 0 carries pings: an empty payload the server sends back unchanged. */
    public static final int PING_SERVICE_ID = 0;

    public final Socket socket;
    public final DataInputStream input;
    public final DataOutputStream output;
    public final AtomicInteger requestCounter = new AtomicInteger();
    public volatile boolean closed;
    // set when the server or the network ended the connection (not close() on this side)
    public volatile boolean lostByPeer;
    public volatile long lastReceivedTime;

    public Channel(Socket socket) throws IOException {
        this.socket = socket;
        this.input = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        this.output = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        this.lastReceivedTime = System.currentTimeMillis();
    }

    /** A new request number, never 0. */
    public int nextRequestId() {
        int id = requestCounter.incrementAndGet();
        if (id <= 0) {
            requestCounter.compareAndSet(id, 1);
            id = requestCounter.incrementAndGet();
        }
        return id;
    }

    /** Writes one frame. */
    public void write(int serviceId, int requestId, byte[] payload) throws JagServiceBase.ChannelBusyException {
        if (closed) {
            throw new JagServiceBase.ChannelBusyException("channel closed");
        }
        try {
            synchronized (output) {
                output.writeInt(8 + payload.length);
                output.writeInt(serviceId);
                output.writeInt(requestId);
                output.write(payload);
                output.flush();
            }
        } catch (IOException e) {
            lostByPeer = true;
            close();
            throw new JagServiceBase.ChannelBusyException("can't write to the server", e);
        }
    }

    /** Reads frames until the socket closes, handing each to the connection. */
    public void readLoop(ServerConnection connection) {
        try {
            while (!closed) {
                int length = input.readInt();
                if (length < 8 || length > MAX_FRAME_LENGTH) {
                    throw new IOException("bad frame length " + length);
                }
                int serviceId = input.readInt();
                int requestId = input.readInt();
                byte[] payload = new byte[length - 8];
                input.readFully(payload);
                lastReceivedTime = System.currentTimeMillis();
                connection.onFrame(serviceId, requestId, payload);
            }
        } catch (EOFException e) {
            if (!closed) {
                lostByPeer = true;
                Log.i("Channel", "the server closed the connection");
            }
        } catch (IOException e) {
            if (!closed) {
                lostByPeer = true;
                Log.w("Channel", "connection lost: " + e);
            }
        } finally {
            close();
        }
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            socket.close();
        } catch (IOException e) {
            // already gone
        }
    }
}

package com.renlano.client.android.services;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ByteBlob;
import unnamed.Channel;
import unnamed.ClientConnectionBinder;
import unnamed.ProtoMessage2;
import unnamed.ServerConnection;

/**
 * Base of every service that talks to the game server. A service has an id; each message it sends
 * travels in a frame addressed to that id (see ServerConnection) and the server answers in a frame
 * with the same id. A request waits for the frame that carries its request number; frames without
 * a number (0) are events and go to handleMessage.
 */
public abstract class JagServiceBase {

    /** Thrown when there is no open channel to the server, or writing to it failed. */
    public static class ChannelBusyException extends Exception {

        public ChannelBusyException(String message) {
            super(message);
        }

        public ChannelBusyException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** Turns the reply of a request (null when none came) into the value the request returns. */
    public interface ReplyHandler {
        Object onReply(ProtoMessage2 reply) throws RemoteException;
    }

    /** How long sendRequest waits for the reply. */
    public static long requestTimeoutMs = 30000L;

    public final AppService appService;
    public final int id;
    public final String name;
    // the service may only be used after the user is authenticated
    public final boolean authRequired;
    // set while the server offers this service (and the user is authenticated when required)
    public volatile boolean active;
    // the last authentication result announced by the Authenticate Service
    public volatile boolean userAuthenticated;
    // the binder handed to clients, created on first use
    private Object stub;
    // runs the service's background tasks in order
    private ExecutorService queue;
    // runs handleMessage, message after message: a task of queue may wait for an answer it hands on
    private ExecutorService messages;
    /**
     * Guards queue and messages. Not the service's own monitor: services hold that while they wait
     * for an answer (GameTableManager.openTable), and the connection's reader must still queue the answer.
     */
    private final Object queueLock = new Object();
    // requests waiting for their reply, by request number
    private final Map<Integer, PendingRequest> pending = new ConcurrentHashMap<>();

    /** One request waiting for its reply. */
    private static final class PendingRequest {
        final Class replyClass;
        ProtoMessage2 reply;
        boolean done;

        PendingRequest(Class replyClass) {
            this.replyClass = replyClass;
        }
    }

    public JagServiceBase(AppService appService, int id, String name, boolean authRequired) {
        this.appService = appService;
        this.id = id;
        this.name = name;
        this.authRequired = authRequired;
    }

    /*---------- what each service defines ----------*/

    /** Reads the service's container message from the payload of a frame. */
    public abstract ProtoMessage2 parseResponse(ByteBlob data) throws InvalidProtocolBufferMicroException;

    /**
     * Handles one container message from the server (an event, or a reply before it is handed to
     * the waiting request). Returns false when the message carried nothing this service knows.
     */
    public abstract boolean handleMessage(ProtoMessage2 message);

    /** Creates the binder object clients use; null when the service offers none. */
    public Object createStub() {
        return null;
    }

    /** True when requests may be sent now. */
    public boolean isEnabled() {
        return active || !authRequired;
    }

    /*---------- the binder ----------*/

    /** The binder object for clients of this service (created once). */
    public final synchronized Object getService() {
        if (stub == null) {
            stub = createStub();
        }
        return stub;
    }

    /*---------- sending ----------*/

    /** The channel of the open connection, or null. */
    public final Channel getChannel() {
        ClientConnectionBinder binder = appService.clientConnection;
        if (binder == null) {
            return null;
        }
        ServerConnection connection = binder.connection;
        if (connection == null || !connection.opened) {
            return null;
        }
        return connection.channel;
    }

    /**
     * Sends a message that gets no reply. Nothing waits for it, so a missing connection is only
     * logged; returns false when the message could not be written.
     */
    public final boolean send(ProtoMessage2 message) {
        Channel channel = getChannel();
        if (channel == null) {
            Log.w("JagServiceBase", name + ": not connected, dropping " + message.getClass().getSimpleName());
            return false;
        }
        try {
            channel.write(id, 0, message.toByteArray());
            return true;
        } catch (ChannelBusyException e) {
            Log.w("JagServiceBase", name + ": can't send " + message.getClass().getSimpleName(), e);
            return false;
        }
    }

    /** send under the name the game, messaging and statistics services call it. */
    public final boolean sendRequest(ProtoMessage2 message) {
        return send(message);
    }

    /**
     * Sends the request and waits for the reply of the given class. Returns null when the server
     * did not answer in time or its answer holds no message of that class.
     */
    public ProtoMessage2 sendRequest(ProtoMessage2 request, Class replyClass) throws ChannelBusyException {
        return exchange(request, replyClass);
    }

    /** sendRequest under the name the game, tournaments, profile and friends services call it. */
    public final ProtoMessage2 request(ProtoMessage2 request, Class replyClass) throws ChannelBusyException {
        return sendRequest(request, replyClass);
    }

    /**
     * Sends the request, waits for the reply of the given class and returns what the handler makes
     * of it (the handler also gets null on time-out).
     */
    public final Object sendRequest(ProtoMessage2 request, Class replyClass, ReplyHandler handler)
            throws ChannelBusyException {
        ProtoMessage2 reply = sendRequest(request, replyClass);
        try {
            return handler.onReply(reply);
        } catch (RemoteException e) {
            Log.w("JagServiceBase", name + ": can't deliver the reply to " + request.getClass().getSimpleName(), e);
            return null;
        }
    }

    /** What sendRequest does; services that refuse requests of their clients still use it. */
    public final ProtoMessage2 exchange(ProtoMessage2 request, Class replyClass) throws ChannelBusyException {
        Channel channel = getChannel();
        if (channel == null) {
            throw new ChannelBusyException(name + ": not connected");
        }
        int requestId = channel.nextRequestId();
        PendingRequest waiting = new PendingRequest(replyClass);
        pending.put(requestId, waiting);
        try {
            channel.write(id, requestId, request.toByteArray());
            long deadline = System.currentTimeMillis() + requestTimeoutMs;
            synchronized (waiting) {
                while (!waiting.done) {
                    long left = deadline - System.currentTimeMillis();
                    if (left <= 0) {
                        Log.w("JagServiceBase", name + ": no reply to " + request.getClass().getSimpleName()
                                + " in " + requestTimeoutMs + " ms");
                        return null;
                    }
                    try {
                        waiting.wait(left);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return null;
                    }
                }
                return waiting.reply;
            }
        } finally {
            pending.remove(requestId);
        }
    }

    /**
     * Picks the reply of the given class out of a container message: the container itself when it
     * has that class, else the first set field holding such a message. Null when there is none.
     */
    public ProtoMessage2 castResponse(ProtoMessage2 container, Class replyClass) {
        if (container == null || replyClass == null) {
            return null;
        }
        if (replyClass.isInstance(container)) {
            return container;
        }
        for (Field field : container.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(container);
                if (replyClass.isInstance(value) && isFieldSet(container, field)) {
                    return (ProtoMessage2) value;
                }
            } catch (IllegalAccessException e) {
                // public fields only
            }
        }
        return null;
    }

    private static boolean isFieldSet(Object container, Field field) {
        String name = field.getName();
        String flag = "has" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            Field hasField = container.getClass().getField(flag);
            return hasField.getBoolean(container);
        } catch (Exception e) {
            // no presence flag: a non-null value counts as set
            return true;
        }
    }

    /**
     * Hands a reply to the oldest waiting request that expects its class. Returns false when no
     * request waits for it.
     */
    public final boolean deliverResponse(ProtoMessage2 reply) {
        if (reply == null) {
            return false;
        }
        Integer best = null;
        for (Map.Entry<Integer, PendingRequest> entry : pending.entrySet()) {
            PendingRequest waiting = entry.getValue();
            if (!waiting.done && waiting.replyClass != null && waiting.replyClass.isInstance(reply)
                    && (best == null || entry.getKey() < best)) {
                best = entry.getKey();
            }
        }
        return best != null && complete(best, reply);
    }

    /** deliverResponse under the name the game service calls it. */
    public final boolean processResponse(ProtoMessage2 reply) {
        return deliverResponse(reply);
    }

    private boolean complete(int requestId, ProtoMessage2 reply) {
        PendingRequest waiting = pending.get(requestId);
        if (waiting == null) {
            return false;
        }
        synchronized (waiting) {
            if (waiting.done) {
                return false;
            }
            waiting.reply = reply;
            waiting.done = true;
            waiting.notifyAll();
        }
        return true;
    }

    /*---------- receiving ----------*/

    /**
     * Called by the connection's reader for each frame addressed to this service. A reply goes at
     * once to the request with the frame's number; then the message is handled on the service's
     * message thread, so a handler may send requests without blocking the reader, and a task of
     * runOnQueue may wait for an answer that a handler hands on.
     */
    public void onFrameReceived(int requestId, ByteBlob payload) {
        final ProtoMessage2 message;
        try {
            message = parseResponse(payload);
        } catch (InvalidProtocolBufferMicroException e) {
            Log.e("JagServiceBase", name + ": can't read a message from the server", e);
            if (requestId != 0) {
                completeWithNull(requestId);
            }
            return;
        }
        if (requestId != 0) {
            PendingRequest waiting = pending.get(requestId);
            if (waiting != null && !waiting.done) {
                complete(requestId, castResponse(message, waiting.replyClass));
            }
        }
        Runnable handling = new Runnable() {
            @Override
            public void run() {
                try {
                    handleMessage(message);
                } catch (Exception e) {
                    Log.e("JagServiceBase", name + ": error handling " + message.getClass().getSimpleName(), e);
                }
            }
        };
        synchronized (queueLock) {
            if (messages == null) {
                messages = newQueue(" messages");
            }
            messages.execute(handling);
        }
    }

    /** Runs the task on the service's own thread, after the tasks queued before it. */
    public final void runOnQueue(Runnable task) {
        synchronized (queueLock) {
            if (queue == null) {
                queue = newQueue(" queue");
            }
            queue.execute(task);
        }
    }

    private ExecutorService newQueue(final String suffix) {
        return Executors.newSingleThreadExecutor(new java.util.concurrent.ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name + suffix);
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    private void completeWithNull(int requestId) {
        PendingRequest waiting = pending.get(requestId);
        if (waiting != null) {
            synchronized (waiting) {
                waiting.done = true;
                waiting.notifyAll();
            }
        }
    }

    /** Wakes every waiting request with no reply (the connection is gone). */
    public final void cancelPendingRequests() {
        Iterator<Integer> ids = pending.keySet().iterator();
        while (ids.hasNext()) {
            completeWithNull(ids.next());
        }
    }

    /*---------- life cycle ----------*/

    /** Marks the service usable or not. */
    public void setActive(boolean active) {
        this.active = active;
    }

    /** The Authenticate Service sets userAuthenticated and then calls this. */
    public void onAuthenticationStateChanged() {
        if (authRequired) {
            setActive(userAuthenticated && isOffered());
        }
    }

    /** The ids the server offers, from the Connection Service; true when unknown. */
    public boolean isOffered() {
        return appService.serviceRegistry == null || appService.serviceRegistry.isOffered(id);
    }

    public void onConnectionClosed() {
        cancelPendingRequests();
        userAuthenticated = false;
        setActive(false);
    }

    public void onDestroy() {
        cancelPendingRequests();
        synchronized (queueLock) {
            if (queue != null) {
                queue.shutdownNow();
                queue = null;
            }
            if (messages != null) {
                messages.shutdownNow();
                messages = null;
            }
        }
    }

    public void onLowMemory() {
    }

    /*---------- helpers ----------*/

    /** Result code of a successful operation, the same in every service. */
    public static final int RESULT_OK = 1;

    /**
     * True when a result says success: a code equal to RESULT_OK, given as a number, as a message
     * with a code field (code, resultCode, result, status, token) or nested in a result message or
     * in a parcelable wrapper. Null counts as failure.
     */
    public static boolean isResultOk(Object result) {
        if (result == null) {
            return false;
        }
        if (result instanceof Number) {
            return ((Number) result).intValue() == RESULT_OK;
        }
        if (result instanceof Boolean) {
            return (Boolean) result;
        }
        if (result instanceof ProtoParcelable) {
            return isResultOk(((ProtoParcelable) result).message);
        }
        for (String name : new String[] {"code", "resultCode", "result", "status", "token", "value"}) {
            try {
                Field field = result.getClass().getField(name);
                Object value = field.get(result);
                if (value != null && value != result) {
                    return isResultOk(value);
                }
            } catch (NoSuchFieldException e) {
                // try the next name
            } catch (IllegalAccessException e) {
                return false;
            }
        }
        if (result instanceof Enum) {
            return "OK".equals(((Enum) result).name()) || "SUCCESS".equals(((Enum) result).name());
        }
        return false;
    }

    public final BaseApplication getBaseApplication() {
        return (BaseApplication) appService.getApplication();
    }

    /** Runs the task on the service's handler (the main thread). */
    public final void postAction(Runnable task) {
        appService.handler.post(task);
    }

    /** Logs an analytics event; params alternate name and value. */
    public final void trackEvent(String event, Object... params) {
        getBaseApplication().trackEvent(event, params);
    }

    @Override
    public String toString() {
        return name + " (" + id + ")";
    }
}

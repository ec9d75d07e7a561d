package unnamed;

import android.util.Log;

import com.renlano.client.android.app.AppService;


/**
 * A service that holds a session on the server while it is active: when it becomes usable it
 * starts its worker (init), sends its session request (buildRequest) and waits for the session
 * state (getEventClass). Later state messages (isPlayerEvent/getPlayerEvent) update the session,
 * status reports (isSpectatorEvent/getEventValue) are logged, every other message goes to
 * handleEvent.
 */
public abstract class GameServiceBase extends AppServiceBase {
    // true while the server confirmed the session
    public volatile boolean sessionStarted;

    public GameServiceBase(AppService appService, int id, String name, boolean authRequired) {
        super(appService, id, name, authRequired);
    }

    /** A service that needs an authenticated user. */
    public GameServiceBase(AppService appService, int id, String name) {
        this(appService, id, name, true);
    }

    /** The request that opens the service's session on the server. */
    public abstract ProtoMessage2 buildRequest();

    /** Class of the session state message the server answers with. */
    public abstract Class getEventClass();

    /** True when the session state says the session is open. */
    public abstract boolean isSuccessfulEvent(ProtoMessage2 state);

    /** True when the container carries a session state message. */
    public abstract boolean isPlayerEvent(ProtoMessage2 container);

    /** The session state message in the container. */
    public abstract ProtoMessage2 getPlayerEvent(ProtoMessage2 container);

    /** True when the container carries a status report of the service. */
    public abstract boolean isSpectatorEvent(ProtoMessage2 container);

    /** The status report in the container. */
    public abstract ProtoMessage2 getEventValue(ProtoMessage2 container);

    /** Handles a service event; false when the service does not know it. */
    public boolean handleEvent(ProtoMessage2 container) {
        return false;
    }

    /** Called once the session is open. */
    public void handleSessionStart(ProtoMessage2 state) {
    }

    public void logStateEvent(ProtoMessage2 state) {
    }

    public void logPresenceEvent(ProtoMessage2 report) {
    }

    /** Starts what the service needs while active. */
    public void init() {
    }

    /** Stops what init started. */
    public void shutdown() {
    }

    /** Drops what the service keeps (on destroy). */
    public void clearState() {
    }

    @Override
    public final boolean handleMessage(ProtoMessage2 container) {
        if (isPlayerEvent(container)) {
            ProtoMessage2 state = getPlayerEvent(container);
            logStateEvent(state);
            if (state != null) {
                applySessionState(state);
            }
            return true;
        }
        if (isSpectatorEvent(container)) {
            logPresenceEvent(getEventValue(container));
            return true;
        }
        return handleEvent(container);
    }

    /** Applies a session state; an open session is started once until it closes again. */
    private synchronized void applySessionState(ProtoMessage2 state) {
        boolean open = isSuccessfulEvent(state);
        boolean wasStarted = sessionStarted;
        sessionStarted = open;
        if (open && !wasStarted) {
            handleSessionStart(state);
        }
    }

    @Override
    public void setActive(boolean active) {
        boolean wasActive = this.active;
        super.setActive(active);
        if (active && !wasActive) {
            init();
            startSession();
        } else if (!active && wasActive) {
            sessionStarted = false;
            shutdown();
        }
    }

    /** Sends the session request off the calling thread (which may be the connection reader). */
    public void startSession() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ProtoMessage2 request = buildRequest();
                    if (request == null) {
                        return;
                    }
                    ProtoMessage2 state = exchange(request, getEventClass());
                    if (state == null) {
                        Log.w("GameServiceBase", name + ": no session state from the server");
                        return;
                    }
                    applySessionState(state);
                } catch (ChannelBusyException e) {
                    Log.w("GameServiceBase", name + ": can't open the session", e);
                } catch (Exception e) {
                    Log.e("GameServiceBase", name + ": error opening the session", e);
                }
            }
        }, name + " session");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (active) {
            shutdown();
        }
        clearState();
    }
}

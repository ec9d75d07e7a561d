/*
 * Serves two uses, told apart by what is stored in handHolder and hintView. As a game panel, it
 * replaces the buttons in actionButtonsContainer, sends inactive bet moves to a BetPanelController
 * instead of the container, and toggles a "waiting for next hand" hint. As a location state
 * machine, setState notifies LocationCallbacks of each change. On state 3 it checks location
 * permission and Play services and builds and connects a location API client once per tracker. It
 * then moves on to state 6 or 7 by calling itself again.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.views.StateButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class GameButtonsPanel {

    // HandHolder for the game buttons, LocationTracker for the location state
    public Object handHolder;

    /**
     * A TPGameFragment; its activity is used as the context for new buttons.
     */
    public Object fragment;

    // container where need to add all game buttons
    public Object actionButtonsContainer;
    // hint view for the game buttons, last known Location for the location state
    public Object hintView;
    /**
     * In panel use, the current button mode, where 0 means none shown and 1 means hand buttons
     * that may involve the bet panel; in location use, the current location state.
     */
    public int state;
    public boolean waitingHintShown;
    public Object pendingButton;

    /**
     * A RunnableFactoryExecutor that delivers location requests; used only by sendLocation.
     */
    public Object locationSender;

    /**
     * LocationCallback instances told of every state change in setState.
     */
    public ArrayList callbacks;

    public boolean busy;
    // the buttons shown when the human has no seat, after a time-out, and while sitting out
    public ArrayList emptyButtons;
    public ArrayList timedOutButtons;
    public ArrayList sitOutButtons;

    /**
     * Width 0 with weight 1 makes all such buttons share the container's width equally.
     */
    public StateButton createButton(int style, String text) {
        StateButton button = new StateButton(((TPGameFragment) fragment).getActivity(), null, style);
        button.setText(text);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));

        // A device-dependent resource flag turns off text anti-aliasing for these buttons.
        if (button.getResources().getBoolean(R.bool.game_need_hw_draw_workaround_for_text)) {
            button.getPaint().setAntiAlias(false);
        }
        return button;
    }

    /**
     * The container is cleared only when state matches the current mode, and mode 1 also clears
     * the bet panel. Passing 2 shows the hint whether or not it matched: for example, with current
     * mode 1, resetState(2) clears nothing but shows the hint.
     */
    public void resetState(int state) {
        if (this.state == state) {
            ((LinearLayout) this.actionButtonsContainer).removeAllViews();
            if (state == 1) {
                ((BetPanelController) this.handHolder).clear();
            }

            this.state = 0;
        }

        if (state == 2) {
            setWaitingForNextHand(true);
        }
    }

    /**
     * Sends the coordinates as request code 3. The receiver gets result 0 only when the executor
     * accepts the request; on refusal nothing is sent back.
     */
    public void sendLocation(Location location, ResultReceiver receiver) {
        Bundle bundle = new Bundle();
        bundle.putDouble("longitude", location.getLongitude());
        bundle.putDouble("latitude", location.getLatitude());

        ResultData request = new ResultData(3, bundle);
        request.receiver = receiver;
        boolean success = ((RunnableFactoryExecutor) locationSender).execute(request);
        if (success && receiver != null) {
            receiver.send(0, null);
        }
    }

    /**
     * Hides the hint first. resetState(this.state) always matches, so the previous buttons, and in
     * mode 1 the bet panel, are cleared before the new mode is recorded.
     */
    public void showButtons(ArrayList buttons, int state) {
        setWaitingForNextHand(false);
        resetState(this.state);
        this.state = state;

        for (Button button : (ArrayList<Button>) buttons) {
            boolean showButton = true;
            if (state == 1) {
                HumanMove move = (HumanMove) button.getTag();
                // Only a non-null, inactive move of type 1003 or 1006 goes to the bet panel; every
                // other button, including untagged ones, is added to the container at 386.
                if (!((move == null) || move.isActive())) {
                    int moveType = move.moveType;
                    if ((moveType == 1003) || (moveType == 1006)) {
                        BetPanelController holder = (BetPanelController) this.handHolder;
                        holder.handMove = move;
                        ViewGroup buttonsContainer = holder.buttonRow;
                        buttonsContainer.removeAllViews();
                        // These checks repeat the outer condition, so for moves that reach here
                        // they always pass.
                        if (!(move.isActive())) {
                            int moveType2 = move.moveType;
                            if ((moveType2 == 1003) || (moveType2 == 1006)) {
                                Fragment holderFragment = holder.fragment;
                                // Each option becomes a half-weight button in the bet panel's row,
                                // wired to a ClickListener of kind 4 that carries that option.
                                for (Object item : move.options) {
                                    HumanMove option = (HumanMove) item;
                                    String label = option.comment;

                                    StateButton optionButton = new StateButton(holderFragment.getActivity(), null, R.attr.game_hand_action_buttons_style);
                                    optionButton.setText(label);
                                    optionButton.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.5F));
                                    optionButton.setOnClickListener(new ClickListener(4, holder, option));
                                    buttonsContainer.addView(optionButton);
                                }

                                String[] actionNames = holderFragment.getResources().getStringArray(R.array.hand_holder_action_names);
                                int seatIndex = move.seatIndex;
                                // seatIndex picks the label by offset from 1000, so 1003 reads
                                // entry 3; it must lie between 1000 and 1000 plus the array length
                                // minus one. Index 1008 gets a trailing newline.
                                String actionButtonText = actionNames[seatIndex - 1000];
                                if (seatIndex == 1008) {
                                    actionButtonText = ArrayUtils.appendSuffix(actionButtonText, "\n");
                                }

                                StateButton actionButton = new StateButton(holderFragment.getActivity(), null, R.attr.game_hand_action_button_style);
                                actionButton.setText(actionButtonText);
                                actionButton.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
                                actionButton.setOnClickListener(new HandActionListener(holder, 1));
                                // In portrait the action button goes into the separate actions
                                // layout; in landscape it sits in the same row as the options.
                                if (AppUtils.isPortrait(holderFragment.getActivity())) {
                                    holder.actionsLayout.addView(actionButton);
                                } else {
                                    buttonsContainer.addView(actionButton);
                                }

                                // The bet panel keeps the action button and its text, with null
                                // text stored as "", for its later refresh and clicks.
                                holder.pendingButton = actionButton;
                                holder.label = StringUtils.nullToEmpty(actionButton.getText());
                            }
                        }
                        holder.refresh();

                        // The button was shown through the bet panel, so it is not also added to
                        // the container.
                        showButton = false;
                    }
                }
            }

            if (showButton) {
                ((LinearLayout) this.actionButtonsContainer).addView(button);
            }
        }
    }

    public void setWaitingForNextHand(boolean flag) {
        // Repeated calls with the same flag do nothing, which keeps the hint from being added or
        // removed twice.
        if (this.waitingHintShown != flag) {
            this.waitingHintShown = flag;
            LinearLayout container = (LinearLayout) this.actionButtonsContainer;
            if (flag) {
                if (this.hintView == null) {
                    // Inflated once and reused; attachToRoot is false, so it is added explicitly
                    // below.
                    this.hintView = LayoutInflater.from(container.getContext()).inflate(R.layout.game_waiting_for_next_hand, container, false);
                }
                // Adding a view that already has a parent would throw, so an attached hint is only
                // logged.
                if (container.indexOfChild((View) this.hintView) < 0) {
                    container.addView((View) this.hintView);
                } else {
                    Log.w("d4", "waitForTheNextHandHint already in actionButtonsContainer");
                }
            } else {
                container.removeView((View) this.hintView);
            }
        }
    }

    // Location state: state 3 checks the location permissions and Play services,
    // connects the API client once, then moves on to state 6 or 7.
    public void setState(int state) {
        // Setting the current state again is ignored, so callbacks fire only on real changes.
        if (this.state != state) {
            this.state = state;

            // Each change passes a copy of the last known Location, or null if none is known yet.
            Location location = this.hintView != null ? new Location((Location) this.hintView) : null;

            for (LocationCallback callback : (ArrayList<LocationCallback>) this.callbacks) {
                try {
                    // A RemoteException from one callback is printed, and the remaining callbacks
                    // are still notified.
                    callback.onLocationChanged(state, location);
                } catch (RemoteException remoteException) {
                    remoteException.printStackTrace();
                }
            }

            if (state == 3) {
                LocationTracker tracker = (LocationTracker) this.handHolder;
                Context context = tracker.application;
                Time time = AppUtils.time;
                boolean isLocationEnabled = false;
                Context fineContext;
                // A result of 0 means granted; either coarse or fine permission is enough, and
                // fine is checked only if coarse is not granted.
                if (context.getPackageManager().checkPermission("android.permission.ACCESS_COARSE_LOCATION", context.getPackageName()) == 0
                        || (fineContext = tracker.application).getPackageManager()
                                .checkPermission("android.permission.ACCESS_FINE_LOCATION", fineContext.getPackageName()) == 0) {
                    int clientVersion = PlayServicesUtils.clientVersion;
                    // Location counts as usable only when this availability check returns 0.
                    if (PlayServicesUtils.checkAvailability(tracker.application, 12451000) == 0) {
                        isLocationEnabled = true;
                    }
                }

                // The client is built and connected only once per tracker, because updatesActive
                // is set at 559.
                if (isLocationEnabled && !tracker.updatesActive) {
                    BaseApplication app = tracker.application;
                    Set scopes = new HashSet<>();
                    Set impliedScopes = new HashSet<>();
                    ArrayMap optionalSettings = new ArrayMap(0);
                    ArrayMap apis = new ArrayMap(0);
                    Object availabilityLock = PlayServicesAvailability.lock;
                    ApiClientKey signInKey = SignInApis.clientKey;
                    ArrayList connectionCallbacks = new ArrayList<>();
                    ArrayList failedListeners = new ArrayList<>();
                    Looper mainLooper = app.getMainLooper();
                    String packageName = app.getPackageName();
                    String className = app.getClass().getName();
                    ApiDescriptor locationApi = LocationServiceApis.api;
                    Checks.checkNotNull(locationApi, "Api must not be null");
                    // The location API is the only API and has no options. Its implied scopes go
                    // into both scope sets, so the equality check at 496 passes.
                    apis.put(locationApi, null);
                    ClientBuilder locationBuilder = locationApi.clientBuilder;
                    Checks.checkNotNull(locationBuilder, "Base client builder must not be null");
                    List implied = locationBuilder.getImpliedScopes();
                    impliedScopes.addAll(implied);
                    scopes.addAll(implied);
                    // The tracker receives both connection callbacks and connection failures.
                    connectionCallbacks.add(tracker);
                    failedListeners.add(tracker);
                    Checks.checkArgument("must call addApi() to add at least one API", !apis.isEmpty());
                    SignInSettings defaultSettings = SignInSettings.DEFAULT;
                    ApiDescriptor signInApi = SignInApis.api;
                    // The sign-in API is never added here, so the default sign-in settings are
                    // used.
                    SignInSettings signInSettings = apis.containsKey(signInApi)
                            ? (SignInSettings) apis.getOrDefault(signInApi, null) : defaultSettings;
                    ClientConfig config = new ClientConfig(scopes, optionalSettings, packageName, className, signInSettings);
                    Map apiSettings = (Map) config.apiSettings;
                    ArrayMap apiOptionality = new ArrayMap(0);
                    ArrayMap clients = new ArrayMap(0);
                    ArrayList clientCallbacks = new ArrayList<>();
                    Iterator iterator = apis.keySet().iterator();
                    ApiDescriptor signInProvider = null;
                    // Builds one client per API and records whether the config has settings for
                    // it. It fails if more than one API provides sign-in.
                    while (iterator.hasNext()) {
                        ApiDescriptor api = (ApiDescriptor) iterator.next();
                        Object options = apis.getOrDefault(api, null);
                        boolean optional = apiSettings.get(api) != null;
                        apiOptionality.put(api, optional);
                        ClientCallbacks callbacksForApi = new ClientCallbacks(api, optional);
                        clientCallbacks.add(callbacksForApi);
                        ClientBuilder apiBuilder = api.clientBuilder;
                        Checks.requireNonNull(apiBuilder);
                        ApiClientHandle apiClient = apiBuilder.buildClient(app, mainLooper, config, options, callbacksForApi, callbacksForApi);
                        clients.put(api.key, apiClient);
                        if (apiClient.providesSignIn()) {
                            if (signInProvider != null) {
                                throw new IllegalStateException(ArrayUtils.concat(api.name, " cannot be used with ", signInProvider.name));
                            }
                            signInProvider = api;
                        }
                    }
                    if (signInProvider != null) {
                        boolean sameScopes = scopes.equals(impliedScopes);
                        String providerName = signInProvider.name;
                        if (!sameScopes) {
                            throw new IllegalStateException(ArrayUtils.concat("Must not set scopes in GoogleApiClient.Builder when using ",
                                    providerName, ". Set account in GoogleSignInOptions.Builder instead."));
                        }
                    }
                    int initialMode = ApiClient.selectSignInMode(clients.values(), true);
                    ApiClient client = new ApiClient(app, new ReentrantLock(), mainLooper, config, apiOptionality,
                            connectionCallbacks, failedListeners, clients, -1, initialMode, clientCallbacks);
                    // The new client joins a shared registry, guarded by the set's own monitor.
                    Set allClients = ApiClientRegistry.allClients;
                    synchronized (allClients) {
                        allClients.add(client);
                    }
                    tracker.client = client;

                    // Connects the client; the lock is taken again while already held.
                    ReentrantLock lock = client.lock;
                    lock.lock();
                    try {
                        // If auto-manage is on, the sign-in mode must already be set. Otherwise a
                        // missing mode is chosen from the clients, and an existing mode of 2 is
                        // refused.
                        int autoManageId = client.autoManageId;
                        int mode = 2;
                        boolean validMode;
                        if (autoManageId >= 0) {
                            Checks.checkState("Sign-in mode should have been set explicitly by auto-manage.", client.signInMode != null);
                            validMode = false;
                        } else {
                            Integer currentMode = client.signInMode;
                            if (currentMode == null) {
                                Collection clientValues = client.clients.values();
                                validMode = false;
                                client.signInMode = ApiClient.selectSignInMode(clientValues, false);
                            } else {
                                validMode = false;
                                if (currentMode.intValue() == 2) {
                                    throw new IllegalStateException("Cannot call connect() when SignInMode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
                                }
                            }
                        }
                        Integer selectedMode = client.signInMode;
                        Checks.requireNonNull(selectedMode);
                        int modeValue = selectedMode;
                        // The second lock is balanced by the unlock at 554, and the first by the
                        // one at 557; a throw before 538 releases only the outer hold.
                        lock.lock();
                        // Modes 1, 2 and 3 are accepted and passed on, and any other value fails
                        // the check at 550. For example, 3 connects with mode 3, while 5 fails
                        // with "Illegal sign-in mode: 5".
                        if (modeValue != 3 && modeValue != 1) {
                            if (modeValue != 2) {
                                mode = modeValue;
                            } else {
                                validMode = true;
                            }
                        } else {
                            mode = modeValue;
                            validMode = true;
                        }
                        try {
                            Checks.checkArgument("Illegal sign-in mode: " + mode, validMode);
                            client.setSignInMode(mode);
                            client.connectLocked();
                        } finally {
                            lock.unlock();
                        }
                    } finally {
                        lock.unlock();
                    }
                    // Marks the client as running, so a later return to state 3 skips the build.
                    tracker.updatesActive = true;
                }

                if (isLocationEnabled) {
                    // The recursive call notifies the callbacks again with the outcome: 6 when
                    // location is usable, 7 when it is not.
                    setState(6);
                } else {
                    setState(7);
                }
            } else if (state == 9) {
                // State 9 is passed through at once to state 5, and callbacks see both changes.
                setState(5);
            }
        }
    }
}

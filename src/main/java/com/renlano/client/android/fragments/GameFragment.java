/*
 * Drives a card-table screen: it builds one seat view per place from a layout grid, binds the
 * seats, chat and gifts to the app services, and turns button clicks into table actions, screens
 * and toasts. The calls must come in order. onCreate builds the chat adapter, filter and
 * controller. onViewCreated creates the seats, the chat list and the gift manager. onServiceBound
 * then attaches the game listener, image and VIP services and chat storage to them, and
 * onServiceUnbound detaches the same pieces. Subclasses supply the seats through createSeat and
 * fill the empty hooks such as the countdown, local-menu and saved-state callbacks.
 */
package com.renlano.client.android.fragments;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.LevelListDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.format.Time;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.GameplayActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.views.BetView;
import com.renlano.client.android.app.views.CardView;
import com.renlano.client.android.app.views.TPPlaceActionBar;
import com.renlano.client.android.app.views.TPPlaceView;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.VipStatusProgressView;
import com.renlano.messages.game.parameter.ParameterMessagesContainer.ParamType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.ChatAdapter;
import unnamed.ChatController;
import unnamed.ChatFilter;
import unnamed.ChatItemClickListener;
import unnamed.ChatKeyListener;
import unnamed.ChatListener;
import unnamed.ChatMessageListener;
import unnamed.KeyboardLayoutTracker;
import unnamed.LayoutChangeListener;
import unnamed.ChatScrollListener;
import unnamed.ChatTouchListener;
import unnamed.ConfigReader;
import unnamed.AnimatorTracker;
import unnamed.ObserverRegistry2;
import unnamed.FragmentVisibilityCallbacks;
import unnamed.TableDialogType;
import unnamed.FullScreenStubListener;
import unnamed.ParameterMessage2;
import unnamed.GameService;
import unnamed.GameTableListener;
import unnamed.GiftAnimation;
import unnamed.GiftAnimationTask;
import unnamed.GiftManager;
import unnamed.GiftOverlay;
import unnamed.GiftSlot;
import unnamed.IStorageService;
import unnamed.ITournamentService;
import unnamed.ImageService;
import unnamed.IntentFactory;
import unnamed.LeaveConfirmListener;
import unnamed.ListenerCountDownTimer;
import unnamed.MultiCallback;
import unnamed.MultiRoleHolder;
import unnamed.MultiTaskRunnable;
import unnamed.ObjectPair;
import unnamed.PlaceDescriptor;
import unnamed.PlayerInfo;
import unnamed.PlayerSeatView;
import unnamed.XmlUtils;
import unnamed.RunnableDispatcher;
import unnamed.RunnableTask;
import unnamed.SchedulerState;
import unnamed.ScreenshotAnimationListener;
import unnamed.ScreenshotTask;
import unnamed.SeatViewBase;
import unnamed.ShowSaveScreenshotListener;
import unnamed.SoundCallback;
import unnamed.StringUtils;
import unnamed.TextNormalizer;
import unnamed.TimerHolder;
import unnamed.ToastAnimationListener;
import unnamed.ToastItem;
import unnamed.TournamentEventTask;
import unnamed.TypedDelegate;
import unnamed.ViewDescriptor;
import unnamed.ViewMessageHandler;
import unnamed.ViewUtils;

public class GameFragment extends AppServiceFragment implements View.OnClickListener,
        SharedPreferences.OnSharedPreferenceChangeListener, ChatListener, FragmentVisibilityCallbacks {

    /**
     * Request code for the contact picker; onActivityResult handles only this code itself and
     * passes every other code, REQUEST_ADD_BUYIN included, to the superclass.
     */
    private static final int REQUEST_PICK_CONTACT_TO_INVITE = 2;
    private static final int REQUEST_ADD_BUYIN              = 1;

    /**
     * Identifies the table in the game-listener registration, the chat-key lookup, intents and the
     * table id label, so it must be set before onViewCreated and onServiceBound run.
     */
    public long tableId;
    public long tournamentId;
    public GameService tableService;
    public GameTableListener tableListener = new GameTableListener(this);
    public IStorageService infoService;

    public TextView toastView;

    public long pendingId = -1;

    public SchedulerState messageQueue;
    public ChatAdapter chatAdapter;
    /** The user id of the table's owner, as the game's frames last told it. */
    public long ownerUserId;
    /**
     * Toasts wait here in arrival order. showNextToast only looks at the head and does nothing
     * while the head is marked shown, so texts appear one at a time. Offering is thread-safe, but
     * showing touches views and belongs on the main thread.
     */
    public final ConcurrentLinkedQueue toastQueue = new ConcurrentLinkedQueue();

    public MultiRoleHolder smileSet;

    /**
     * Set on the first screenshot click; while it stays set, onClick ignores further screenshot
     * taps, so a second capture cannot overlap the first.
     */
    public boolean screenshotInProgress = false;
    /**
     * Created on the first screenshot taken with sound enabled, reused for later ones, and
     * released in onDestroy.
     */
    public MediaPlayer cameraSound = null;
    public GiftManager giftManager;

    public int seatCount;
    /**
     * Seat id of the local player, or -1 when not seated; seats holds no key -1, so getCurrentSeat
     * then returns null, and leaveTable treats that as a spectator leaving.
     */
    public int currentSeat = -1;
    public TimerHolder placeViews;
    /**
     * Keyed by seat ids 1 to seatCount, filled by onViewCreated; valueAt walks them in ascending
     * id order.
     */
    public SparseArray seats; // this is child class of SeatViewBase
    public View tableDialogView;
    public View tableDialogPane;
    public TableDialogType currentDialog;

    public boolean isTournament;
    public ITournamentService tournamentService;

    /**
     * Indexed first by seat count, then by the 0-based place index; each entry is the key of that
     * place in placeViews, so the row for the current seatCount must be filled before
     * onViewCreated calls getPlace.
     */
    public static int[][] placeIds;
    public KeyboardLayoutTracker layoutListener;
    public ITableInfo tableInfo;

    public View playersPanel;
    public ViewStub fullScreenChatStub;
    public ListView playersList;
    public ListView chatList;
    public EditText messageInput;
    public AnimatorTracker dataManager;
    public Handler handler;
    public ChatController chatController;
    public ChatMessageListener chatListener;

    public final boolean isPlayersPanelVisible() {
        // A panel that was never found counts as hidden.
        return (playersPanel != null) && (playersPanel.getVisibility() == View.VISIBLE);
    }

    public final void showChat() {
        // Switching to chat hides the players panel, shows the message list only if its
        // tag_visible tag is TRUE (set in onViewCreated), then reattaches the list to the
        // controller and resets its scroll.
        playersPanel.setVisibility(View.GONE);
        // -- reattach messages list to chat panel
        if (Boolean.TRUE.equals(chatList.getTag(R.id.tag_visible))) {
            chatList.setVisibility(View.VISIBLE);
        }
        chatController.attachList(chatList);
        ViewUtils.resetScroll(chatList);
    }

    public boolean isChatAvailable() {
        return false;
    }

    /** Runs a short task (usually a service call) off the main thread. */
    public final void postTask(Runnable task) {
        // Runs on the application's executor rather than the main thread, so the task must not
        // touch views; postAction is the way back to the main thread.
        getBaseApplication().execute(task);
    }

    /** While busy the table content is hidden behind the progress view. */
    public final void setBusy(boolean busy, boolean animate) {
        // Content visibility is the inverse of busy: leaveTable's setBusy(true, false) hides the
        // table at once, without animation, before its service task starts.
        setContentShown(!busy, animate);
    }

    /** The table's start countdown ticks: millisUntilFinished are left. Subclasses show it. */
    public void onCountdownTick(int placeNumber, long millisUntilFinished, long delay) {
    }

    /** The table's start countdown ended or was stopped. */
    public void onCountdownFinished(int placeNumber) {
    }

    /** The seats were laid out and can be shown. */
    public void onSeatsVisible() {
    }

    /** The number of free seats changed. */
    public void onAvailableSeatCountChanged() {
    }

    @Override
    public void onFragmentStarted() {
    }

    @Override
    public void onFragmentStopped() {
    }

    @Override
    public void onFragmentShown() {
    }

    @Override
    public void onFragmentHidden() {
    }

    public SeatViewBase getCurrentSeat() {
        return getSeat(currentSeat);
    }

    public SeatViewBase getSeat(int seatId) {
        return (SeatViewBase) seats.get(seatId);
    }

    public SeatViewBase createSeat(int seatId) {
        return null;
    }

    public final PlaceDescriptor getPlace(int placeId) {
        // Example: with seatCount 6 and placeId 0 the lookup key is placeIds[6][0]; a key missing
        // from placeViews yields null.
        return (PlaceDescriptor) placeViews.get(placeIds[seatCount][placeId], null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();
        layoutListener = new KeyboardLayoutTracker(activity);

        // The handler is built around the state it serves, the queue is set next, and only then is
        // messageQueue assigned, so the field never holds a half-built state.
        SchedulerState state = new SchedulerState();
        state.task = new ViewMessageHandler(state, 6);
        state.queue = new PriorityQueue();
        messageQueue = state;

        // Dialogs the fragment manager brought back under these tags are dismissed, so none of
        // them carries over into this new instance; showSpectatorsList reuses one of the tags.
        String[] findDialogs = {"pick_contact_dialog", "spectators_list_dialog", "save_screenshot_dialog"};
        for (String s : findDialogs) {
            DialogFragment dialog = (DialogFragment) getFragmentManager().findFragmentByTag(s);
            if (null != dialog) {
                dialog.dismiss();
            }
        }

        // -- chat
        chatListener = new ChatMessageListener(this, 2);
        Activity chatActivity = getActivity();
        chatAdapter = new ChatAdapter(chatActivity, R.layout.game_chat_message);
        chatAdapter.listener = chatListener;
        // Whether chat text is antialiased comes from a resource flag; onViewCreated applies the
        // same flag to every TextView of the table.
        chatAdapter.disableAntialiasing = chatActivity.getResources().getBoolean(R.bool.disable_antialiasing_in_gameplay);

        // chat filter
        ChatFilter chatFilter = new ChatFilter(chatAdapter, null);
        // The filter starts out showing players' messages, and the stored preference below
        // overrides that. The preference defaults to true, so the filter shows messages when the
        // setting was never saved.
        chatFilter.showMessages = true;
        chatAdapter.filter = chatFilter;

        // The controller starts without storage or key; onServiceBound supplies both once the
        // service is available.
        chatController = new ChatController(getActivity(), null, new TypedDelegate(this, 17), chatAdapter);

        chatAdapter.callback = new MultiCallback(this, 16);
        // Update chat filter settings
        BaseApplication application = getBaseApplication();
        boolean showPlayersMessages = application.preferences.getBoolean("key_settings_show_players_messages", true);
        if (chatFilter.showMessages != showPlayersMessages) {
            chatFilter.showMessages = showPlayersMessages;
        }
        // Registered here and unregistered in onDestroy, so preference changes reach
        // onSharedPreferenceChanged for the fragment's whole lifetime.
        application.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat_message_edit_menu, menu);
    }

    public void onRestoreGameList(Bundle bundle, ArrayList list) {
    }

    public void onRestoreGameState(Bundle bundle, String prefix) {
    }

    public void onSaveGameState(Bundle bundle, String prefix) {
    }

    public final void showNextToast() {
        ToastItem item = (ToastItem) toastQueue.peek();
        // An empty queue or a head already on screen ends the call; the head leaves the queue only
        // when something removes it, so later toasts wait behind it.
        if (item == null || item.shown) {
            return;
        }
        // Marking the item before the fade-in starts keeps a second call, for example from a toast
        // queued mid-animation, from restarting it.
        item.shown = true;
        toastView.setText(item.text);
        toastView.setVisibility(TextView.VISIBLE);

        Animator animation = AnimatorInflater.loadAnimator(toastView.getContext(), R.animator.fade_in);
        animation.setTarget(toastView);
        animation.addListener(new ToastAnimationListener(0, this, item));
        animation.start();
    }

    public final void leaveTable() {
        // A seated player must confirm in a dialog first. A spectator leaves at once: the table is
        // hidden as busy and the leave call runs on the executor. Without a bound game service
        // nothing happens.
        if (getCurrentSeat() != null) {
            LeaveConfirmListener dialogListener = new LeaveConfirmListener(this, 2);
            AppUtils.showConfirmDialog(getActivity(),
                    R.string.leave_table_prompt_title, getString(R.string.leave_table_prompt_msg),
                    dialogListener);
        } else {
            GameService gameService = tableService;
            if (gameService != null) {
                setBusy(true, false);
                postTask(new MultiTaskRunnable(22, this, gameService));
            }
        }
    }

    public final void showToast(CharSequence text) {
        ToastItem item = new ToastItem();
        item.text = text;
        // The display time comes from a resource and travels with the item.
        item.duration = getResources().getInteger(R.integer.table_toast_message_show_duration);
        toastQueue.offer(item);
        showNextToast();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btnLeaveTable) {
            leaveTable();
        } else if (id == R.id.btnMakeScreenshot) {
            // Repeated taps are dropped while a capture is marked in progress.
            if (screenshotInProgress) {
                return;
            }
            screenshotInProgress = true;

            View screenshotView = getView().getRootView();
            ShowSaveScreenshotListener listener = new ShowSaveScreenshotListener(this, 17);

            // The drawing cache is enabled only long enough to copy it; the copy is taken before
            // disabling because disabling discards the cached bitmap. A root view too large to
            // cache gives null, which the else branch below reports.
            screenshotView.setDrawingCacheEnabled(true);

            Bitmap drawingCache = screenshotView.getDrawingCache();
            Bitmap screenshot = drawingCache == null ? null : Bitmap.createBitmap(drawingCache);
            screenshotView.setDrawingCacheEnabled(false);

            if (screenshot != null) {
                screenshotView.getContext();
                // The first capture with sound enabled creates the player and plays it. Later
                // captures replay the cached player only when sound is enabled. If sound was off
                // at the first capture, cameraSound stays null and creation is tried again next
                // time.
                if (cameraSound == null) {
                    BaseApplication application = getBaseApplication();
                    Uri uri = Uri.parse("file:///system/media/audio/ui/camera_click.ogg");
                    MediaPlayer player;
                    if (uri != null) {
                        if (AppUtils.isSoundEnabled(application)) {
                            player = MediaPlayer.create(application, uri);
                            AppUtils.playOnce(player, true);
                        } else {
                            player = null;
                        }
                    } else {
                        Time time = AppUtils.time;
                        player = null;
                    }
                    cameraSound = player;
                    if (player != null) {
                        player.setOnCompletionListener(null);
                    }
                } else {
                    BaseApplication application = getBaseApplication();
                    MediaPlayer player = cameraSound;
                    if (player != null && AppUtils.isSoundEnabled(application)) {
                        AppUtils.playOnce(player, false);
                    } else {
                        Time time = AppUtils.time;
                    }
                }
                // The task holds the copied bitmap and the listener; it is handed to the flash
                // animation's listener instead of being run here.
                ScreenshotTask screenshotTask = new ScreenshotTask(listener, screenshot);

                ViewGroup rootView = (ViewGroup) screenshotView.getRootView();
                // A full-size white view is added to the window's root and brought to the front,
                // so the flash covers everything, dialogs within that root included.
                View cameraFlash = new View(screenshotView.getContext());
                cameraFlash.setBackgroundColor(Color.WHITE);
                rootView.addView(cameraFlash, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                rootView.bringChildToFront(cameraFlash);

                // The flash fades in to 90% over 100 ms; the fade-out starts at 100 ms and lasts
                // 400 ms, so the whole effect takes about 500 ms.
                Animation startAnim = new AlphaAnimation(0, 0.9f);
                startAnim.setDuration(100);
                startAnim.setInterpolator(new AccelerateInterpolator(1));

                Animation endAnim = new AlphaAnimation(0.9f, 0);
                endAnim.setStartOffset(100);
                endAnim.setDuration(400);
                endAnim.setInterpolator(new DecelerateInterpolator(1));

                // false means each child keeps its own interpolator: accelerate on the way in,
                // decelerate on the way out.
                AnimationSet anim = new AnimationSet(false);
                anim.addAnimation(startAnim);
                anim.addAnimation(endAnim);

                cameraFlash.startAnimation(anim);
                cameraFlash.setVisibility(View.VISIBLE);

                // The listener is attached right after startAnimation, which only schedules the
                // set for the next draw, so the start and end callbacks still arrive; it receives
                // the flash view, its parent and the screenshot task.
                anim.setAnimationListener(new ScreenshotAnimationListener(cameraFlash, rootView, screenshotTask));
            } else {
                // Without a bitmap the save step is still reached, with null, so the listener sees
                // every failed capture too.
                listener.showSaveScreenshot(null);
            }

        } else if (id == R.id.btnLocalMenu) {
            onLocalMenuClick();
        } else if (id == R.id.inviteToTable) {
            Intent intent = IntentFactory.createIntent("ACTION_INVITE_TO_TABLE");
            intent.putExtra("tableId", tableId);
            // The picked contact comes back in onActivityResult under this request code.
            startActivityForResult(intent, REQUEST_PICK_CONTACT_TO_INVITE);
        } else if (id == R.id.spectators) {
            showSpectatorsList();
        } else if (id == R.id.settings) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_SETTINGS"));
        } else if (id == R.id.do_cashier) {
            // the local menu's rows (LocalMenuDialogFragment passes the row's id)
            startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER"));
        } else if (id == R.id.show_chip_bonuses) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS"));
        } else if (id == R.id.do_shop) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_PROPERTIES_STORE");
            // The store opens with the current user as the only recipient.
            intent.putExtra("recipientsIds", new long[] {getBaseApplication().getRequestState().userId});
            startActivity(intent);
        } else if (id == R.id.tournamentInfo) {
            // Tournament info opens only on tournament tables that have a positive tournament id;
            // otherwise the click does nothing.
            if (isTournament && (tournamentId > 0)) {
                Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
                intent.putExtra("tournamentId", tournamentId);
                startActivity(intent);
            }
        }
    }

    public void onLocalMenuClick() {
    }

    /** Runs the action on the main thread while the fragment is attached. */
    public final void postAction(Runnable action) {
        Activity activity = getActivity();
        // Once the fragment is detached the action is dropped silently instead of run.
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    public final void setPlayersEnabled(boolean enabled) {
        if (null != playersPanel) {
            BaseApplication application = getBaseApplication();
            boolean showPlayersMessages = application.preferences.getBoolean("key_settings_show_players_messages", true);
            // The requested state is combined with the preference, for example enabled true with
            // players' messages turned off gives false, and every collected child of the panel is
            // disabled.
            enabled &= showPlayersMessages;
            ViewGroup panel = (ViewGroup) playersPanel;
            ArrayList<View> views = new ArrayList<View>();
            ViewUtils.collectChildren(panel, views);
            for (View view : views) {
                view.setEnabled(enabled);
            }
        }
    }

    public final void showSpectatorsList() {
        FragmentManager fm = getFragmentManager();
        SpectatorsListDialogFragment dialogFragment = new SpectatorsListDialogFragment();
        Bundle args = new Bundle();
        args.putLong("tableId", tableId);
        dialogFragment.setArguments(args);
        // The tag matches one of those dismissed in onCreate.
        dialogFragment.show(fm, "spectators_list_dialog");
    }

    @Override
    public void onServiceBound(AppService2 service) {
        this.appService = service;

        try {
            tableService = service.getGameService();
            // onServiceUnbound sets the listener to null, so a later rebind builds a fresh one
            // before registering it for this table.
            if (tableListener == null) {
                tableListener = new GameTableListener(this);
            }
            tableService.addGameActionsListener(tableId, tableListener);

            infoService = service.getStorageService();

            // Seat views are gathered in ascending seat id order for the gift manager; seats and
            // giftManager both come from onViewCreated, which must therefore have run before
            // binding.
            ArrayList<SeatViewBase> seatViewBases = new ArrayList<SeatViewBase>(seats.size());

            // avatars
            for (int i = 0; i < seats.size(); i++) {
                SeatViewBase seatViewBase = (SeatViewBase) seats.valueAt(i);
                PlayerSeatView seatView = (PlayerSeatView) seatViewBase;
                // A remote failure for one seat's avatar or VIP service is ignored, so the other
                // seats and the rest of the binding still proceed.
                try {
                    ImageService imageService = service.getImageService();
                    seatView.avatarView.setImageService(imageService);
                    seatView.vipProgressView.setVipService(service.getVipService());
                } catch (RemoteException ignored) {
                }
                seatViewBases.add(seatViewBase);
            }
            giftManager.init(service, seatViewBases);

            String storagePath = infoService.getStringById(tableId);
            ChatController controller = chatController;
            String currentKey = controller.currentKey;
            // The stored chat key is compared with the controller's current one after normalizing
            // and lowercasing both, so keys that differ only in case or normalization keep the
            // current key. When they differ and storage is attached, storage is detached while the
            // key changes and then reattached, so the controller switches key with no storage set.
            if (!AppUtils.objectsEqual(currentKey == null ? null : TextNormalizer.normalize(currentKey).toLowerCase(),
                    storagePath == null ? null : TextNormalizer.normalize(storagePath).toLowerCase())) {
                IStorageService storage = controller.storage;
                if (storage != null) {
                    controller.setStorage(null);
                    controller.currentKey = storagePath;
                    controller.setStorage(storage);
                } else {
                    controller.currentKey = storagePath;
                }
            }
            // Storage is attached in every case, replacing whatever the branch above restored.
            chatController.setStorage(infoService);

            if (true == isTournament) {
                tournamentService = service.getTournamentService();
            }
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void onServiceUnbound() {
        try {
            // Unbinding undoes onServiceBound: listener removal, chat storage, gift animations,
            // per-seat services and the tournament and storage references.
            tableService.removeGameActionsListener(tableId, tableListener);
            tableService = null;
            tableListener = null;
            chatController.setStorage(null);
            GiftManager gifts = giftManager;
            for (int i = 0; i < gifts.slots.size(); i++) {
                GiftAnimation animation = ((GiftSlot) gifts.slots.valueAt(i)).animation;
                if (animation != null) {
                    // Each gift animation still running gets a task scheduled on its owner's
                    // overlay, and only then are the manager's service and seat list cleared.
                    animation.owner.overlay.schedule(new GiftAnimationTask(animation, 1));
                }
            }
            gifts.service = null;
            gifts.seats = null;
            for (int i = 0; i < seats.size(); ++i) {
                PlayerSeatView seatView = (PlayerSeatView) seats.valueAt(i);
                seatView.avatarView.setImageService(null);
                seatView.vipProgressView.setVipService(null);
            }
            tournamentService = null;
            infoService = null;
        } catch (RemoteException ignored) {
        }
        // Cleared outside the try, so the service reference goes away even when a remote call
        // above fails.
        appService = null;
    }

    @Override
    public void onResume() {
        // The keyboard layout tracker listens only while the fragment is resumed; onPause removes
        // its listener again.
        layoutListener.startListening();
        super.onResume();
    }

    @Override
    public void onPause() {
        KeyboardLayoutTracker listener = layoutListener;
        // Removing a listener from a ViewTreeObserver that is no longer alive throws, hence the
        // check first.
        if (((ViewTreeObserver) listener.viewTreeObserver).isAlive()) {
            ((ViewTreeObserver) listener.viewTreeObserver).removeOnGlobalLayoutListener((LayoutChangeListener) listener.globalLayoutListener);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        getBaseApplication().preferences.unregisterOnSharedPreferenceChangeListener(this);
        KeyboardLayoutTracker listener = layoutListener;
        // The tracker's references to the activity and views are cleared so it keeps none of them
        // past destruction.
        listener.activity = null;
        listener.contentView = null;
        listener.viewTreeObserver = null;
        if (cameraSound != null) {
            cameraSound.release();
            cameraSound = null;
        }
        // super.onDestroy runs before the seat timers are stopped; every seat's registry is
        // drained after it.
        super.onDestroy();
        for (int i = 0; i < seats.size(); ++i) {
            ObserverRegistry2 timers = ((SeatViewBase) seats.valueAt(i)).seatRegistry;
            // cancel and drop every running timer of the seat
            while (true) {
                TimerHolder holder = timers.timers;
                if (holder.size() <= 0) {
                    break;
                }
                int key = holder.keyAt(0);
                ListenerCountDownTimer timer = (ListenerCountDownTimer) timers.timers.get(key, null);
                if (timer != null) {
                    // Pending tick messages are removed from the timer's handler before
                    // cancelling, so no queued tick fires after the stop.
                    timer.handler.removeMessages(1);
                    timer.cancel();
                }
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.pickSmile) {
            // The smile picker opens only while the players panel is showing; otherwise the item
            // goes to the superclass.
            if (playersPanel.getVisibility() == View.VISIBLE) {
                FragmentManager fm = getFragmentManager();
                new PickSmileDialog(smileSet).show(fm, "pick_smile");
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        if ("key_settings_show_players_messages".equals(s)) {
            ChatFilter chatFilter = (ChatFilter) chatAdapter.filter;
            boolean showPlayersMessages = getBaseApplication().preferences.getBoolean("key_settings_show_players_messages", true);
            if (chatFilter.showMessages != showPlayersMessages) {
                chatFilter.showMessages = showPlayersMessages;
            }
            // Filtering again with a null constraint re-applies the new visibility setting to the
            // messages already listed, and the players panel follows the controller's enabled
            // state combined with the setting.
            chatAdapter.filter.filter(null);
            setPlayersEnabled(chatController.enabled);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // These views may be absent from a layout. tableDialogView then stays null until
        // getTableDialogView inflates its stub.
        toastView = (TextView) view.findViewById(R.id.table_toast);
        tableDialogView = view.findViewById(R.id.table_dialog);
        tableDialogPane = view.findViewById(R.id.table_dialog_pane);

        View btnLocalMenu = view.findViewById(R.id.btnLocalMenu);
        if (btnLocalMenu != null) {
            btnLocalMenu.setOnClickListener(this);
        }
        // the table's other buttons that onClick serves
        for (int id : new int[] {R.id.btnLeaveTable, R.id.inviteToTable, R.id.spectators, R.id.settings, R.id.tournamentInfo}) {
            ViewUtils.setOnClickListener(view, id, this);
        }
        super.onViewCreated(view, savedInstanceState);

        seats = new SparseArray(seatCount);
        for (int i = 0; i < seatCount; i++) {
            // Seat ids are 1-based while places are 0-based: seat 1 gets place 0 below.
            int seatId = i + 1;
            SeatViewBase seat = createSeat(seatId);
            // createSeat is overridden by subclasses and must return a PlayerSeatView whose
            // fragment view is ready, since its cards_area is looked up at once.
            PlayerSeatView seatView = (PlayerSeatView) seat;

            // inflate the place view into the table cell layout
            Fragment fragment = seatView.gameFragment;
            seatView.seatLayout = (CellLayout) fragment.getView().findViewById(R.id.cards_area);
            seatView.placeView = (TPPlaceView) ViewUtils.inflate(fragment.getActivity(), R.layout.place_view, seatView.seatLayout);
            CellLayout cellLayout = seatView.seatLayout;
            // The place view goes in just before the blinds text. If that view is missing,
            // indexOfChild gives -1 and addView appends at the end.
            int insertIndex = cellLayout.indexOfChild(cellLayout.findViewById(R.id.blinds_text));
            seatView.seatLayout.addView(seatView.placeView, insertIndex);
            TPPlaceView placeView = seatView.placeView;
            // The place layout is inflated only once; setting layoutResource to -1 afterward keeps
            // a second pass from inflating it again.
            if (placeView.layoutResource > 0) {
                placeView.toString();
                View.inflate(placeView.getContext(), placeView.layoutResource, placeView);
                placeView.levelDrawable = (LevelListDrawable) placeView.findViewById(R.id.place_background).getBackground();
                placeView.updateLevel();
                placeView.layoutResource = -1;
            }

            ViewUtils.setOnClickListener(placeView, R.id.btn_send_gift, seatView);
            seatView.nameLabel = (TextView) placeView.findViewById(R.id.primary_name);
            seatView.cashLabel = (TextView) placeView.findViewById(R.id.place_secondary_text);
            seatView.avatarView = (AvatarView) placeView.findViewById(R.id.avatar);
            seatView.placeBackground = placeView.findViewById(R.id.place_background);
            seatView.sitOutLabel = (TextView) placeView.findViewById(R.id.place_status_text);
            CardView firstCard = (CardView) placeView.findViewById(R.id.card_1);
            CardView secondCard = (CardView) placeView.findViewById(R.id.card_2);
            seatView.playerCardPair = new ObjectPair(firstCard, secondCard);
            seatView.thirdCard = (CardView) placeView.findViewById(R.id.card_3);
            seatView.fourthCard = (CardView) placeView.findViewById(R.id.card_4);
            // These lookups go through hideChildView rather than findViewById.
            seatView.badgeImage = (ImageView) seatView.hideChildView(R.id.place_badge);
            seatView.vipProgressView = (VipStatusProgressView) placeView.findViewById(R.id.place_vip_status);
            CardView thirdCard = seatView.thirdCard;
            CardView fourthCard = seatView.fourthCard;
            seatView.alternateCardPair = new ObjectPair(thirdCard, fourthCard);
            seatView.betView = (BetView) seatView.hideChildView(R.id.seat_bet);
            seatView.dealerIcon = (ImageView) seatView.hideChildView(R.id.place_bet_image);
            seatView.actionBar = (TPPlaceActionBar) seatView.hideChildView(R.id.place_action_bar);
            seatView.actionText = (TextView) placeView.findViewById(R.id.place_action_text);
            TextView infoText = seatView.infoText = (TextView) placeView.findViewById(R.id.place_info_text);
            TPPlaceActionBar actionBar = seatView.actionBar;
            TextView actionText = seatView.actionText;
            // The action bar is pointed at the two text views, and each view's visibility then
            // follows whether the bar already holds text for it; a null text hides the view.
            actionBar.statusView = actionText;
            actionBar.wordView = infoText;
            if (actionText != null) {
                ViewUtils.setVisible(actionText, actionBar.statusText != null);
                actionBar.statusView.setText(actionBar.statusText);
            }
            TextView secondLabel = actionBar.wordView;
            if (secondLabel != null) {
                ViewUtils.setVisible(secondLabel, actionBar.wordText != null);
                actionBar.wordView.setText(actionBar.wordText);
            }
            seatView.roundLabel = (TextView) seatView.hideChildView(R.id.place_extra_text);
            seatView.setRoundText(-1);
            // Direct children of the place view are indexed by view id.
            seatView.childViews = new TimerHolder();
            for (int j = 0; j < placeView.getChildCount(); j++) {
                View child = placeView.getChildAt(j);
                seatView.childViews.put(child.getId(), child);
            }
            seatView.placeView.setSelectionEnabled(false);
            seatView.setPlayerName("");
            seatView.setActive(true);
            // The place view is drawn with a software layer.
            placeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            // move the seat's views into the cell layout right after the place view
            int childCount = seatView.seatLayout.getChildCount();
            int placeIndex = 0;
            for (int j = 0; j < childCount; j++) {
                if (seatView.seatLayout.getChildAt(j) == seatView.placeView) {
                    placeIndex = j;
                    break;
                }
            }
            seatView.moveToSeatLayout(placeIndex + 1, seatView.betView);
            seatView.moveToSeatLayout(placeIndex + 2, seatView.dealerIcon);
            seatView.moveToSeatLayout(placeIndex + 3, seatView.badgeImage);
            seatView.moveToSeatLayout(placeIndex + 4, seatView.vipProgressView);
            // An index of -1 means the third and fourth cards are appended at the end of the cell
            // layout instead of following the place view.
            seatView.moveToSeatLayout(-1, seatView.thirdCard);
            seatView.moveToSeatLayout(-1, seatView.fourthCard);
            seatView.moveToSeatLayout(placeIndex + 5, (CardView) seatView.playerCardPair.first);
            seatView.moveToSeatLayout(placeIndex + 6, (CardView) seatView.playerCardPair.second);
            seatView.moveToSeatLayout(placeIndex + 7, seatView.actionBar);
            seatView.moveToSeatLayout(placeIndex + 8, seatView.actionText);
            seatView.moveToSeatLayout(placeIndex + 9, seatView.infoText);
            seatView.moveToSeatLayout(placeIndex + 10, seatView.roundLabel);

            // Place i is looked up with getPlace, so the placeIds row for seatCount must hold at
            // least seatCount entries.
            seat.setPlace(i, getPlace(i));
            seats.put(seatId, seat);
        }

        fullScreenChatStub = (ViewStub) view.findViewById(R.id.fullScreenChatFrameStub);
        if (null != fullScreenChatStub) {
            fullScreenChatStub.setOnInflateListener(new FullScreenStubListener(this));
        }

        // -- init chat list view
        chatList = (ListView) view.findViewById(R.id.chat);
        ChatMessageListener listener = chatListener;
        ChatTouchListener chatTouchListener = new ChatTouchListener();
        chatTouchListener.tracking = false;
        chatTouchListener.hitRect = new Rect();
        chatTouchListener.listener = listener;
        chatList.setOnTouchListener(chatTouchListener);
        chatList.setOnScrollListener(new ChatScrollListener(chatTouchListener, 2));
        chatList.setOnItemClickListener(new ChatItemClickListener(listener, 4));
        chatList.setOnKeyListener(new ChatKeyListener(listener));
        // showChat reads this tag before showing the list again.
        chatList.setTag(R.id.tag_visible, Boolean.TRUE);
        // Posting defers the task until the list's message queue runs, after the current layout
        // pass.
        chatList.post(new RunnableTask(this, 27));

        View btnMakeScreenshot = view.findViewById(R.id.btnMakeScreenshot);
        if (btnMakeScreenshot != null) {
            btnMakeScreenshot.setOnClickListener(this);
        }

        // The gift manager draws in the table group through an overlay it owns; its activity is
        // set last, after the field is assigned.
        ViewGroup gameContainer = (ViewGroup) view.findViewById(R.id.table_group);
        GiftManager manager = new GiftManager();
        manager.slots = new SparseArray();
        manager.fragment = this;
        manager.container = gameContainer;
        TypedDelegate delegate = new TypedDelegate(manager, 18);
        manager.overlay = new GiftOverlay(delegate, gameContainer, 1);
        manager.giftSize = getResources().getDimensionPixelOffset(R.dimen.gift_size);
        manager.animDuration = getResources().getInteger(R.integer.anim_gift_duration);
        giftManager = manager;
        manager.activity = (BaseActivity) getActivity();

        if (getResources().getBoolean(R.bool.disable_antialiasing_in_gameplay)) {
            // With antialiasing disabled, every TextView under the fragment's view draws without
            // it, matching the chat adapter.
            for (TextView textView : ViewUtils.findViewsOfType(view, TextView.class)) {
                textView.getPaint().setAntiAlias(false);
            }
        }

        TextView tableIdText = (TextView) view.findViewById(R.id.tableId);
        if (null != tableIdText) {
            tableIdText.setText(getString(R.string.game_table_id, tableId));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful invite needs a positive user id and a non-empty nick; the task then runs on
        // the application's executor.
        if (requestCode == REQUEST_PICK_CONTACT_TO_INVITE) {
            if (resultCode == Activity.RESULT_OK) {
                long userId = data.getLongExtra("userId", -1);
                String nick = data.getStringExtra("nick");
                if (userId > 0 && !StringUtils.isEmpty(nick)) {
                    Activity activity = getActivity();
                    getBaseApplication().execute(new TournamentEventTask(this, userId, activity, nick, 0));
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void startAddBuyIn(Bundle bundle, boolean zero) {
        List aboutParams = ((PlayerInfo) tableInfo.message).buyInInfo.params;
        // Both limits come from the table's buy-in parameters and are unboxed below.
        Long minBuyIn = ConfigReader.getMinBuyIn(aboutParams);
        Long maxBuyIn = ConfigReader.getMaxBuyIn(aboutParams);

        long currentUserBuyIn = 0;
        long currentUserBuyInAdded = 0;
        if (bundle != null) {
            currentUserBuyIn = bundle.getLong("currentUserBuyIn", 0);
            currentUserBuyInAdded = bundle.getLong("currentUserBuyInAdded", 0);
        }
        // The limit check uses the table's maximum before any bundle override. Example: 800 bought
        // in plus 200 added against a 1000 maximum reaches the limit, so a toast is shown and no
        // screen opens.
        if (currentUserBuyIn + currentUserBuyInAdded >= maxBuyIn) {
            showToast(getString(R.string.table_toast_add_buyin_limit_reached));
            return;
        }

        Intent intent = IntentFactory.createIntent("ACTION_ADD_BUYIN");
        Bundle params = new Bundle();
        params.putLong("currentUserBuyIn", currentUserBuyIn);
        params.putLong("currentUserBuyInAdded", currentUserBuyInAdded);
        // A bundle can override the limits handed to the add-buy-in screen and pass an error text
        // along; these overrides do not affect the check above.
        if (bundle != null) {
            minBuyIn = bundle.getLong("minBuyIn", minBuyIn);
            maxBuyIn = bundle.getLong("maxBuyIn", maxBuyIn);
            if (bundle.containsKey("errText")) {
                params.putString("errText", bundle.getString("errText"));
            }
        }
        params.putLong("minBuyIn", minBuyIn);
        params.putLong("maxBuyIn", maxBuyIn);

        // The money type is the description of the STRING parameter named gamemoney, or null when
        // the table has none.
        ParameterMessage2 param = ConfigReader.findParam(ParamType.STRING, "gamemoney", aboutParams);
        String moneyType = param == null ? null : param.description;

        params.putString("gameMoneyType", moneyType);

        intent.putExtras(params);

        // Only a call with zero set uses REQUEST_ADD_BUYIN; any other call uses request code 0.
        startActivityForResult(intent, zero ? REQUEST_ADD_BUYIN : 0);
    }

    @Override
    public final void onRosterEntrySelected(final IRosterEntry user, Bundle bundle) {
        // A null entry is ignored; otherwise the same task as for a picked contact runs for the
        // chosen user.
        if (null != user) {
            long userId = user.getNumericId();
            String nick = user.nickname;
            Activity activity = getActivity();
            getBaseApplication().execute(new TournamentEventTask(this, userId, activity, nick, 0));
        }
    }

    public final void showDialog(TableDialogType dialogKey, String title, String message, View customPanel) {
        // Only one table dialog exists. Showing a new one replaces its title, message and custom
        // panel and records the new key.
        View view = getTableDialogView();
        view.setVisibility(View.VISIBLE);

        ViewUtils.setText((TextView) view.findViewById(R.id.title), title);
        ViewUtils.setText((TextView) view.findViewById(R.id.message), message);

        ViewGroup dialogPanel = (ViewGroup) view.findViewById(R.id.customPanel);
        // The custom panel slot is emptied first, and with no panel it is hidden.
        dialogPanel.removeAllViews();
        if (customPanel != null) {
            dialogPanel.setVisibility(View.VISIBLE);
            dialogPanel.addView(customPanel);
        } else {
            dialogPanel.setVisibility(View.GONE);
        }

        currentDialog = dialogKey;
    }

    public final View getTableDialogView() {
        // The dialog comes from a ViewStub, inflated on first use and cached here, so later calls
        // reuse the same view.
        if (tableDialogView == null) {
            toString();
            tableDialogView = ((ViewStub) getView().findViewById(R.id.table_dialogViewStub)).inflate();
        }
        return tableDialogView;
    }

    public final void hideDialog(TableDialogType dialogKey) {
        // Only the dialog that is currently shown can be hidden by its own key, so a late hide for
        // an earlier dialog leaves a newer one open.
        if (currentDialog == dialogKey) {
            currentDialog = null;
            getTableDialogView().setVisibility(View.GONE);
        }
    }

    public final void playSoundAlways(int type) {
        // Passes ifResumed as true and no callback.
        playSound(type, true, null);
    }

    public final boolean playSound(int type, boolean ifResumed, SoundCallback callback) {
        // A sound plays only for a positive type, with the activity alive and not finishing and
        // the sound setting on, which is assumed when unset.
        if (type <= 0) {
            return false;
        }
        GameplayActivity activity = (GameplayActivity) getActivity();
        BaseApplication application = getBaseApplication();
        if ((activity == null) || activity.isFinishing() || (application == null)) {
            return false;
        }
        SharedPreferences preferences = application.preferences;
        if (false == preferences.getBoolean("settings_sound_enabled", true)) {
            return false;
        }
        // With ifResumed set, it also requires this fragment to be the activity's current one and
        // the activity to be resumed; the result tells whether playback was requested.
        if (ifResumed && ((activity.getCurrentFragment() != this) || !activity.resumed)) {
            return false;
        }
        activity.soundPlayer.play(type, callback, 0L);
        return true;
    }

    public final void sendChatMessage() {
        String text = messageInput.getText().toString();
        final IStorageService chatLogService = chatController.storage;
        // A message is sent only when chat storage is attached, the text is non-empty and a chat
        // key is set. Only then is the input cleared, so unsent text stays in the field.
        if (chatLogService != null && !StringUtils.isEmpty(text) && chatController.currentKey != null) {
            postTask(new RunnableDispatcher(this, chatLogService, text, 6));
            messageInput.getText().clear();
        }
        // The keyboard is hidden in every case, and a visible players panel gives way to the chat.
        AppUtils.hideKeyboard(messageInput);
        if (isPlayersPanelVisible()) {
            showChat();
        }
    }

    /**
     * Reads one place element and its view children into a PlaceDescriptor; the parser must sit on
     * a place start tag and ends on its end tag.
     */
    public final PlaceDescriptor parsePlace(XmlResourceParser parser) throws IOException, XmlPullParserException {
        PlaceDescriptor place = new PlaceDescriptor();
        parser.require(XmlPullParser.START_TAG, null, "place");
        place.number = XmlUtils.readInt(parser, "number");
        place.col = XmlUtils.readInt(parser, "col");
        place.row = XmlUtils.readInt(parser, "row");
        String str = parser.getAttributeValue(null, "id");
        if (str == null) {
            str = null;
        }
        place.id = str;
        place.views = new TimerHolder();
        Class<?> idClass = null;
        try {
            // View id names are turned into R.id integers by reflection on the app package's R$id
            // class.
            idClass = Class.forName(getActivity().getPackageName() + ".R$id");
        } catch (ClassNotFoundException e2) {
            e2.printStackTrace();
        }
        // The loop stops at the place end tag. View elements are parsed, and any other element is
        // skipped whole with XmlUtils.skip.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals("view")) {
                ViewDescriptor view = new ViewDescriptor();
                parser.require(XmlPullParser.START_TAG, null, "view");
                view.col = XmlUtils.readInt(parser, "col");
                view.row = XmlUtils.readInt(parser, "row");
                String str2 = parser.getAttributeValue(null, "id");
                if (str2 == null) {
                    str2 = null;
                }
                view.id = str2;
                // A missing flipped attribute means false, and Boolean.valueOf is true only for
                // true in any case, so a value like yes also gives false.
                String str3 = parser.getAttributeValue(null, "flipped");
                boolean z = false;
                if (str3 != null) {
                    try {
                        z = Boolean.valueOf(str3).booleanValue();
                    } catch (NumberFormatException e3) {
                        Log.w("i82", "Can't convert value to boolean", e3);
                        z = false;
                    }
                }
                view.flipped = z;
                // A view element must have no content: the next tag has to be its own end tag, or
                // require throws.
                parser.nextTag();
                parser.require(XmlPullParser.END_TAG, null, "view");
                try {
                    // Example: id avatar becomes the int value of R.id.avatar as the key. A name
                    // with no such field is logged and that view is left out of the place.
                    place.views.put(idClass.getField(view.id).getInt(null), view);
                } catch (NoSuchFieldException e4) {
                    e4.printStackTrace();
                } catch (IllegalAccessException e5) {
                    e5.printStackTrace();
                } catch (IllegalArgumentException e6) {
                    e6.printStackTrace();
                }
                continue;
            }
            XmlUtils.skip(parser);
        }
        parser.require(XmlPullParser.END_TAG, null, "place");
        return place;
    }
}

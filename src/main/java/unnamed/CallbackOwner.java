package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PlayerTablesDialog;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared owner of callbacks, two kinds:
 * <ul>
 * <li>the user actions of a screen (friends, nearby players, club members, the lobby's tables
 * button): it follows the screen's service binding, builds the context menu of a user and runs the
 * chosen action (profile, chat, invitation to a table, where the user plays, friends and ignore
 * list);</li>
 * <li>a list of strings kept in shared preferences under one key, each item followed by the
 * separator (DispatchRunnable5 kind 2 writes it back).</li>
 * </ul>
 */
public final class CallbackOwner implements ChatNotificationListener, TableSelectListener {

    /** The screen the actions run in (a BaseAppServiceActivity); null for a preferences list. */
    public final Object host;
    /** Chat and roster service of the bound screen; null while unbound. */
    public Object storageService;
    /** Game tables service of the bound screen; null while unbound. */
    public Object gameService;
    /** The last table join started from this owner (a JoinTableTask). */
    public Object task;

    /** Preferences list: the items, in order (an ArrayDeque of String). */
    public Object items;
    /** Preferences list: where the items are kept (SharedPreferences). */
    public Object preferences;
    /** Preferences list: the key of the joined items. */
    public Object key;
    /** Preferences list: written after every item. */
    public Object separator;

    /**
     * User actions of the given screen. The owner registers with the screen and takes its services
     * on every binding.
     */
    public CallbackOwner(Activity activity) {
        this.host = activity;
        ((BaseAppServiceActivity) activity).addListener(this);
    }

    /**
     * A list of strings kept in preferences under key, read back at once.
     */
    public CallbackOwner(SharedPreferences preferences, String key, String separator) {
        this.host = null;
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        ArrayDeque<String> deque = new ArrayDeque<String>();
        String stored = preferences.getString(key, null);
        if (stored != null && separator.length() > 0) {
            int start = 0;
            int end;
            while ((end = stored.indexOf(separator, start)) >= 0) {
                deque.add(stored.substring(start, end));
                start = end + separator.length();
            }
            // Text after the last separator is an item too.
            if (start < stored.length()) {
                deque.add(stored.substring(start));
            }
        }
        this.items = deque;
    }

    @Override
    public void onServiceBound(AppService2 service) {
        try {
            storageService = service.getStorageService();
            gameService = service.getGameService();
        } catch (RemoteException e) {
            // Whatever was taken before the failure is kept.
        }
    }

    @Override
    public void onServiceUnbound() {
        storageService = null;
        gameService = null;
    }

    private BaseAppServiceActivity activity() {
        return (BaseAppServiceActivity) host;
    }

    /**
     * Runs the task on the UI thread once the screen is bound to the app service.
     */
    public void execute(ContactItem contact, Runnable task) {
        activity().runWhenReady(task);
    }

    /**
     * Whether the action applies to the user: "profile", "invite_to_table" and
     * "where_is_playing" need a user id (the last two also an online user), "open_chat" a chat
     * address, "remove_from_friends" a friend, "add_to_friends" a user who is neither a friend nor
     * ignored, "remove_from_ignored" an ignored user. Unknown actions are not available.
     */
    public static boolean isActionAvailable(BaseRemoteSession session, String action) {
        if ("profile".equals(action)) {
            return session.hasId();
        } else if ("open_chat".equals(action)) {
            return session.supportsChat();
        } else if ("invite_to_table".equals(action) || "where_is_playing".equals(action)) {
            return session.hasId() && session.isOnline();
        } else if ("remove_from_friends".equals(action)) {
            return session.isMutualFriend();
        } else if ("add_to_friends".equals(action)) {
            return session.hasId() && !session.isMutualFriend() && !session.checkRemote();
        } else if ("remove_from_ignored".equals(action)) {
            return session.hasId() && session.checkRemote();
        }
        return false;
    }

    /**
     * Runs an action chosen in the user's context menu; see isActionAvailable for the names.
     */
    public void handleMessage(final BaseRemoteSession session, String action) {
        final BaseAppServiceActivity activity = activity();
        if (!activity.isActive()) {
            return;
        }
        final long userId = session.userId;
        final String name = session.getName();
        if ("profile".equals(action)) {
            openProfile(userId);
        } else if ("open_chat".equals(action)) {
            openChat(session.getJid(), name);
        } else if ("invite_to_table".equals(action)) {
            inviteToTable(userId, name);
        } else if ("where_is_playing".equals(action)) {
            showTables(session, true, userId);
        } else if ("remove_from_friends".equals(action)) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.buddies_ctx_menu_remove_from_friends)
                    .setMessage(name)
                    .setPositiveButton(android.R.string.ok, new TransferDialogClickListener(this, userId, 1))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else if ("add_to_friends".equals(action)) {
            addToFriends(userId, name);
        } else if ("remove_from_ignored".equals(action)) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.buddies_ctx_menu_remove_from_ignored)
                    .setMessage(name)
                    .setPositiveButton(android.R.string.ok, new RequestClickListener(this, userId, name))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    /**
     * A button of a club member's row (ClubMemberRow shows each): the one of a member who takes
     * the user's text messages opens a chat with him, the one of a member who can be asked for
     * friendship asks him, the invitation to a table; else the profile.
     */
    public void onMemberAction(String nickname, int viewId, long memberId) {
        if (viewId == R.id.add_friend_button) {
            try {
                openChat(activity().service.getChatId(memberId), nickname);
            } catch (RemoteException e) {
                // the service is gone, nothing to do
            }
        } else if (viewId == R.id.friend_state) {
            addToFriends(memberId, nickname);
        } else if (viewId == R.id.btn_send_invite) {
            inviteToTable(memberId, nickname);
        } else {
            openProfile(memberId);
        }
    }

    private void openChat(String jid, String name) {
        Intent intent = IntentFactory.createIntent("ACTION_OPEN_CHAT");
        intent.putExtra("contactJid", jid);
        intent.putExtra("contactName", name);
        activity().startActivity(intent);
    }

    private void openProfile(long userId) {
        Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", userId);
        activity().startActivity(intent);
    }

    /** The user picks one of his own tables in PlayerTablesDialog; the player is invited to it. */
    private void inviteToTable(long userId, String name) {
        loadTables(null, false, activity().getRequestState().userId, userId, name);
    }

    @Override
    public void onTableSelected(PlayerTablesDialog dialog, ITableInfo table) {
        if (dialog.inviteUserId > 0) {
            // The invitation is a remote call, so it runs off the UI thread; the reply is toasted.
            long tableId = ((PlayerInfo) table.message).id;
            activity().executeOnAppService(new InvitationResponseTask(this, tableId, dialog.inviteUserId, dialog.userNick));
        } else {
            joinTable(table);
        }
    }

    private void addToFriends(final long userId, final String name) {
        activity().executeOnAppService(new Runnable() {
            @Override
            public void run() {
                IStorageService service = (IStorageService) storageService;
                if (service != null) {
                    try {
                        service.setNameForId(userId, name);
                    } catch (RemoteException e) {
                        // the service is gone, nothing to do
                    }
                }
            }
        });
    }

    /**
     * Shows the tables the user plays at. No table: for another user a toast, for the own user
     * (contact null) the cash tables list. One table and joinSingle: joins it. Otherwise a list to
     * pick the table to join.
     */
    public void showTables(final Object contact, final boolean joinSingle, final long userId) {
        loadTables(contact, joinSingle, userId, 0, contact instanceof BaseRemoteSession ? ((BaseRemoteSession) contact).getName() : null);
    }

    /** Loads the user's tables, then shows them; with inviteUserId, to invite that player to one. */
    private void loadTables(final Object contact, final boolean joinSingle, final long userId, final long inviteUserId,
            final String nick) {
        final BaseAppServiceActivity activity = activity();
        activity.executeOnAppService(new Runnable() {
            @Override
            public void run() {
                GameService service = (GameService) gameService;
                List tables = null;
                if (service != null) {
                    try {
                        tables = service.getPlayerTables(activity.app.getGameKind(), userId);
                    } catch (RemoteException e) {
                        // shown as no table
                    }
                }
                final List found = tables != null ? tables : new ArrayList();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onTablesLoaded(contact, joinSingle, found, userId, inviteUserId, nick);
                    }
                });
            }
        });
    }

    private void onTablesLoaded(Object contact, boolean joinSingle, final List tables, long userId, long inviteUserId,
            String nick) {
        BaseAppServiceActivity activity = activity();
        if (!activity.isActive()) {
            return;
        }
        if (tables.isEmpty() && inviteUserId == 0) {
            if (contact != null) {
                AppUtils.makeStyledToast(activity, activity.getString(R.string.player_tables_dialog_tables_list_empty, nick), Toast.LENGTH_LONG).show();
            } else {
                activity.startActivity(IntentFactory.createIntent("ACTION_SHOW_CASH_TABLES"));
            }
            return;
        }
        if (joinSingle && tables.size() == 1) {
            joinTable((ITableInfo) tables.get(0));
            return;
        }
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        args.putParcelableArrayList("userTables", new ArrayList<ITableInfo>(tables));
        args.putString("userNick", nick);
        args.putLong("inviteUserId", inviteUserId);
        PlayerTablesDialog dialog = new PlayerTablesDialog();
        dialog.setArguments(args);
        dialog.tableSelectListener = this;
        dialog.show(activity.getFragmentManager(), "player_tables_dialog");
    }

    /**
     * Starts joining the table; a join still running is kept.
     */
    public void joinTable(ITableInfo table) {
        long tableId = ((PlayerInfo) table.message).id;
        task = JoinTableTask.execute((JoinTableTask) task, tableId, activity(), (GameService) gameService, null, false);
    }
}

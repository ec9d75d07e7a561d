package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.views.AvatarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Users found by nickname on the server (UserProfileData rows). search runs the query off the UI
 * thread; the rows are replaced and the listener told the number found. The row's menu button
 * opens the player's menu as the players online now have it (a friend's, as in the friends list);
 * the user's own row has none.
 */
public final class GlobalSearchAdapter extends BaseListAdapter implements View.OnClickListener {
    /** How many users one search asks for. */
    public static final int PAGE_SIZE = 50;

    public final Activity activity;
    public final ImageCache imageLoader;
    public final IndexedListener listener;
    /** The offset of the first user asked for. */
    public final int offset;
    public ImageService avatarService;
    public IStorageService messagingService;
    public PrivacyService userProfileService;
    public IStorageService buddyService;
    /** The nickname of the last search, or null. */
    public String query;

    public GlobalSearchAdapter(Activity activity, ImageCache imageLoader, IndexedListener listener, int offset) {
        super(activity, R.layout.buddies_list_row);
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.listener = listener;
        this.offset = offset;
    }

    public void setUserProfileService(PrivacyService service) {
        this.userProfileService = service;
    }

    public void setBuddyService(IStorageService service) {
        this.buddyService = service;
    }

    /** Looks users up by nickname; the result replaces the rows. Nothing happens unbound. */
    public void search(final String nick) {
        final PrivacyService service = userProfileService;
        if (service == null || nick == null) {
            return;
        }
        query = nick;
        new Thread(new Runnable() {
            @Override
            public void run() {
                List found = new ArrayList();
                try {
                    IFindUsersByNickResponse response = service.findUsersByNick(offset, nick, PAGE_SIZE);
                    if (response != null && response.message instanceof RepeatedKeyMessage) {
                        found = ((RepeatedKeyMessage) response.message).items;
                    }
                } catch (RemoteException e) {
                    // shown as nothing found
                }
                final List users = found;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A newer search has started: its answer wins.
                        if (!nick.equals(query)) {
                            return;
                        }
                        setItems(users);
                        if (listener != null) {
                            listener.onSearchFinished(users.size());
                        }
                    }
                });
            }
        }, "GlobalSearch").start();
    }

    @Override
    public void bindView(int position, View view, Object item) {
        UserProfileData user = (UserProfileData) item;
        View avatar = view.findViewById(R.id.avatar);
        if (avatar instanceof AvatarView) {
            ((AvatarView) avatar).setUserId(user.userId);
            ((AvatarView) avatar).setImageService(avatarService);
        }
        String name = user.hasNickname ? user.nickname : user.displayName;
        ViewUtils.setText(view, R.id.name, name);
        TextView status = (TextView) view.findViewById(R.id.status);
        if (status != null) {
            ViewUtils.setText(status, user.hasLocality ? user.locality : "");
        }
        View menu = view.findViewById(R.id.btn_context_menu);
        if (menu != null) {
            menu.setTag(user);
            menu.setOnClickListener(this);
            long own = ((BaseActivity) activity).getRequestState().userId;
            menu.setVisibility(user.userId == own ? View.GONE : View.VISIBLE);
        }
    }

    /** The row's menu button: the player's menu (listener's target is the friends list's fragment). */
    @Override
    public void onClick(View view) {
        BuddiesFragment fragment = (BuddiesFragment) listener.target;
        Object tag = view.getTag();
        if (!(tag instanceof UserProfileData) || fragment.appService == null) {
            return;
        }
        UserProfileData user = (UserProfileData) tag;
        BuddyItem player = new BuddyItem(fragment.buddiesAdapter);
        player.userId = user.userId;
        player.name = user.hasNickname ? user.nickname : user.displayName;
        try {
            player.setJid(fragment.appService.getChatId(user.userId));
        } catch (RemoteException e) {
            // no chat address: no "Open chat"
        }
        ArrayList friends = fragment.buddiesAdapter.items;
        if (friends.contains(player)) {
            // a friend: his row's menu
            BaseRemoteSession friend = (BaseRemoteSession) friends.get(friends.indexOf(player));
            fragment.buddiesAdapter.actionHandler.onItemClick(view, friend);
        } else {
            CallbackOwner actions = fragment.contactActions;
            actions.execute(player, new RunnableDispatcher(actions, player, new String[]{"profile", "open_chat",
                    "invite_to_table", "where_is_playing", "add_to_friends", "remove_from_ignored"}, 14));
        }
    }
}

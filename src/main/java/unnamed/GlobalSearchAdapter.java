package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.views.AvatarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Users found by nickname on the server (UserProfileData rows). search runs the query off the UI
 * thread; the rows are replaced and the listener told the number found. The row's menu button
 * adds the user to friends.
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
        }
    }

    /** The row's menu button: asks the roster to add the user as a friend. */
    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        final IStorageService service = buddyService;
        if (!(tag instanceof UserProfileData) || service == null) {
            return;
        }
        final UserProfileData user = (UserProfileData) tag;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    service.setNameForId(user.userId, user.nickname);
                } catch (RemoteException e) {
                    // the service is gone, nothing to do
                }
            }
        }, "AddFriend").start();
        view.setEnabled(false);
    }
}

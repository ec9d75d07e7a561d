package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.views.AvatarView;

/**
 * Rows of the nearby players list (RosterContactItem): avatar, name, distance from the user's
 * location and a context menu button. A tap on a row opens the player's profile; a tap on the menu
 * button goes to the click handler with the row's item. The roster listener (callback) keeps the
 * players' friend and presence state, so rows redraw when the roster changes.
 */
public final class NearbyPlayersAdapter extends SessionService implements View.OnClickListener {
    /** The signed-in user; his own row has no menu. */
    public final long userId;
    public final ItemClickHandler clickHandler;
    public ImageService imageService;
    /** The messaging service: ignore list and roster names. */
    public IStorageService messagingService;
    /** The messaging service the roster listener is registered with. */
    public IStorageService rosterService;
    /** Hears the roster; registered with rosterService. */
    public RosterListenerBase callback;
    /** Asked to reload the list. */
    public RandomSource actionListener;
    /** Gets the clicks of the rows' menu buttons; this adapter unless told otherwise. */
    public View.OnClickListener rowListener;
    /** The user's last known location; null while unknown. */
    public Location location;

    public NearbyPlayersAdapter(Context context, int itemLayoutId, long userId, ItemClickHandler clickHandler) {
        super(context, itemLayoutId);
        this.userId = userId;
        this.clickHandler = clickHandler;
        this.rowListener = this;
    }

    /** The listener of the rows' menu buttons. */
    public void registerListener(View.OnClickListener listener) {
        this.rowListener = listener;
    }

    public void setStorageService(IStorageService service) {
        this.storageService = service;
    }

    /**
     * Moves the roster listener to the given messaging service; the same service twice registers
     * it once, null just unregisters it.
     */
    public void setRosterService(IStorageService service) {
        if (rosterService == service) {
            return;
        }
        if (rosterService != null && callback != null) {
            try {
                rosterService.removeListener(callback);
            } catch (RemoteException e) {
            }
        }
        rosterService = service;
        if (service != null && callback != null) {
            try {
                service.addListener(callback);
            } catch (RemoteException e) {
            }
        }
    }

    /** The roster entry of the user, or null when he is not in the roster. */
    public IRosterEntry getRosterEntry(long id) {
        if (callback == null || id == 0) {
            return null;
        }
        for (IRosterEntry entry : callback.entries.values()) {
            if (entry.getNumericId() == id) {
                return entry;
            }
        }
        return null;
    }

    /** True when the user is in the ignore list. */
    public boolean isUserBlocked(long id) {
        IStorageService service = messagingService != null ? messagingService : storageService;
        if (service == null) {
            return false;
        }
        try {
            return service.isActive(id);
        } catch (RemoteException e) {
            return false;
        }
    }

    /** Ignored users' messages are not shown, so they count as muted. */
    public boolean isUserMuted(long id) {
        return isUserBlocked(id);
    }

    /** A player's row takes the player's id, and his nick when the roster has no name for him. */
    @Override
    public void addItem(Object item) {
        if (item instanceof RosterContactItem) {
            RosterContactItem contact = (RosterContactItem) item;
            if (contact.player != null) {
                contact.userId = contact.player.id;
                if (contact.name == null) {
                    contact.setName(contact.player.name);
                }
                contact.setRosterEntry(getRosterEntry(contact.userId));
            }
        }
        super.addItem(item);
    }

    @Override
    public void bindView(int position, View view, Object item) {
        RosterContactItem contact = (RosterContactItem) item;
        View avatar = view.findViewById(R.id.avatar);
        if (avatar instanceof AvatarView) {
            ((AvatarView) avatar).setUserId(contact.userId);
        }
        ViewUtils.setText(view, R.id.name, contact.getName());
        TextView status = (TextView) view.findViewById(R.id.status);
        if (status != null) {
            status.setText(formatDistance(contact.distanceMeters));
        }
        View menu = view.findViewById(R.id.btn_context_menu);
        if (menu != null) {
            menu.setTag(contact);
            menu.setOnClickListener(rowListener);
            menu.setVisibility(contact.userId == userId ? View.GONE : View.VISIBLE);
        }
    }

    /** "850 m" under a kilometre, else "3.2 km"; "" while the distance is unknown. */
    public static String formatDistance(Float meters) {
        if (meters == null) {
            return "";
        }
        if (meters < 1000f) {
            return Math.round(meters) + " m";
        }
        return String.format(java.util.Locale.getDefault(), "%.1f km", meters / 1000f);
    }

    @Override
    public void onClick(View view) {
        Object item = view.getTag();
        if (item instanceof BaseRemoteSession && clickHandler != null) {
            clickHandler.onItemClick(view, (BaseRemoteSession) item);
        }
    }

    /** A tap on a row (the list's item click, outside edit mode). */
    @Override
    public void onItemClicked(Object item) {
        if (!(item instanceof RosterContactItem)) {
            return;
        }
        Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", ((RosterContactItem) item).userId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onSessionStateChanged(BaseRemoteSession session) {
        notifyDataSetChanged();
    }
}

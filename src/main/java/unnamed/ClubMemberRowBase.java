package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.views.AvatarView;

import java.util.ArrayList;

/**
 * Adapter of the club member lists (ClubMemberEntry rows): avatar and nick of each member, the
 * members' privacy properties (loaded off the main thread, they decide which actions a row
 * offers) and the action buttons, whose clicks go to the row action listener with the row's
 * member. Without a listener (the invited list, the pick dialog) the rows offer no actions.
 */
public abstract class ClubMemberRowBase extends SessionService implements View.OnClickListener {
    /** The signed-in user: his own row offers no actions. */
    public final long currentClubId;
    public final RowActionListener rowActionListener;
    /** Whether rows may offer the invitation to a table. */
    public final boolean canInvite;
    public ImageService imageService;
    public PrivacyService profileService;
    public FriendsServiceInterface socialService;
    /** The filter of the list (by name and status); null uses the adapter's plain one. */
    public Filter filter;
    /** Whether the list reloads by itself when the members change. */
    public boolean autoRefresh = true;
    public ClubMembersCallback refreshCallback;

    public ClubMemberRowBase(Activity context, int itemLayoutId, long currentClubId, RowActionListener listener) {
        super(context, itemLayoutId);
        this.currentClubId = currentClubId;
        this.rowActionListener = listener;
        this.canInvite = listener != null;
    }

    public void setProfileService(PrivacyService service) {
        this.profileService = service;
        if (service != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {
        return filter != null ? filter : super.getFilter();
    }

    @Override
    public View newView(LayoutInflater inflater, int layoutId, ViewGroup parent, int position) {
        View view = super.newView(inflater, layoutId, parent, position);
        setupView(view);
        return view;
    }

    /** Wires a new row's action buttons; each carries the row view, whose tag is its member. */
    public void setupView(View view) {
        int[] buttons = {R.id.add_friend_button, R.id.friend_state, R.id.btn_send_invite, R.id.btn_member_statistics};
        for (int id : buttons) {
            View button = view.findViewById(id);
            if (button != null) {
                button.setOnClickListener(this);
                button.setTag(R.id.tag_value, view);
            }
        }
    }

    @Override
    public final void bindView(int position, View view, Object item) {
        view.setTag(item);
        bindData(position, view, item);
    }

    /** Fills the row at the position with its member. */
    public abstract void bindData(int position, View view, Object item);

    /** Avatar and nick. */
    public void bindBasicInfo(View view, ClubMemberEntry entry) {
        View avatar = view.findViewById(R.id.avatar);
        if (avatar instanceof AvatarView) {
            ((AvatarView) avatar).setImageService(imageService);
            ((AvatarView) avatar).setUserId(entry.userId);
        }
        ViewUtils.setText(view, R.id.name, entry.getDisplayName());
    }

    /** An invited player: the invitation can be sent again unless it is pending. */
    public void bindInvitedState(View view, ClubMemberEntry entry) {
        View invite = view.findViewById(R.id.invite_button);
        if (invite != null) {
            ViewUtils.setVisible(invite, rowActionListener != null);
            ViewUtils.setEnabled(invite, entry.badge != ClubMemberStatus.INVITED);
        }
    }

    /**
     * Basic info plus what the actions need: whether the member is ignored, his online state (the
     * session subscription) and his privacy properties, asked for once.
     */
    public void bindCommon(View view, ClubMemberEntry entry, int position) {
        bindBasicInfo(view, entry);
        entry.isHidden = entry.checkRemote();
        entry.refreshSubscription();
        View statistics = view.findViewById(R.id.btn_member_statistics);
        if (statistics != null) {
            ViewUtils.setVisible(statistics, rowActionListener != null);
        }
        if (entry.privacyProperties == null && !entry.pending && profileService != null && entry.userId != 0) {
            loadPrivacyProperties(entry);
        }
    }

    /** Asks the profile service for the member's privacy properties off the main thread. */
    public void loadPrivacyProperties(final ClubMemberEntry entry) {
        final PrivacyService service = profileService;
        entry.pending = true;
        ((BaseApplication) context.getApplicationContext()).execute(new Runnable() {
            @Override
            public void run() {
                IUserPrivacyProperties properties = null;
                try {
                    properties = service.getPrivacyProperties(entry.userId);
                } catch (RemoteException e) {
                }
                final IUserPrivacyProperties loaded = properties;
                post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (entry.lock) {
                            entry.privacyProperties = loaded;
                        }
                        entry.pending = false;
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /** A tap on a member (outside edit mode) opens his profile. */
    @Override
    public void onItemClicked(Object item) {
        if (item instanceof ClubMemberEntry && ((ClubMemberEntry) item).isConfirmed()) {
            android.content.Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", ((ClubMemberEntry) item).userId);
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** An action button: the listener gets the button and the member of its row. */
    @Override
    public void onClick(View view) {
        Object row = view.getTag(R.id.tag_value);
        Object item = row instanceof View ? ((View) row).getTag() : null;
        if (rowActionListener != null && item instanceof BaseRemoteSession) {
            rowActionListener.onRowAction(view, (BaseRemoteSession) item);
        }
    }

    @Override
    public void onSessionStateChanged(BaseRemoteSession session) {
        notifyDataSetChanged();
    }

    /** Drops every member (the loader was reset). */
    public void clearItems() {
        onRecycle();
    }

    /** Ends the members' session subscriptions and drops them. */
    public void onRecycle() {
        for (Object item : new ArrayList(items)) {
            if (item instanceof BaseRemoteSession) {
                ((BaseRemoteSession) item).unsubscribe();
            }
        }
        clear();
    }
}

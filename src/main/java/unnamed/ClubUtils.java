package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.client.android.views.AvatarView;

import java.util.List;

/**
 * Club roles and the member slots of the club profile screens. A club's info lists its
 * administration (SubscriptionMessage2.items, OptionsMessage each): the member's user id is field
 * 1 (timestamp), the role field 4 (count; field 3 is the member status), the nick field 9 (label).
 * The roles are the numbers
 * ClubService.transferClubCoins takes: 1 owner, 2 manager (the two slots of the profile), 3
 * ordinary member (a manager taken out of a slot).
 */
public final class ClubUtils {

    public static final int ROLE_OWNER = 1;
    public static final int ROLE_MANAGER = 2;
    public static final int ROLE_MEMBER = 3;

    private ClubUtils() {
    }

    /**
     * The administration entry of the given user, or null when the user is not listed or there
     * is no club info.
     */
    public static OptionsMessage findMember(IClubInfo clubInfo, long userId) {
        if (clubInfo == null || !(clubInfo.message instanceof SubscriptionMessage2)) {
            return null;
        }
        List items = ((SubscriptionMessage2) clubInfo.message).items;
        for (Object item : items) {
            OptionsMessage member = (OptionsMessage) item;
            if (member.timestamp == userId) {
                return member;
            }
        }
        return null;
    }

    /**
     * Role number of a listed member; a member sent without a role counts as an ordinary member.
     */
    public static int getRole(OptionsMessage member) {
        return member != null && member.hasCount ? member.count : ROLE_MEMBER;
    }

    /** Label of a member status; an unknown status reads as an ordinary member. */
    public static String getStatusText(Context context, ClubMemberStatus status) {
        if (status == ClubMemberStatus.INVITED) {
            return context.getString(R.string.club_members_tab_invited);
        } else if (status == ClubMemberStatus.STANDBY) {
            return context.getString(R.string.club_members_list_members_type_standby);
        } else if (status == ClubMemberStatus.INACTIVE) {
            return context.getString(R.string.club_members_list_members_type_inactive);
        }
        return context.getString(R.string.club_members_list_members_type_member);
    }

    public static boolean isClubOwner(IClubInfo clubInfo, long userId) {
        OptionsMessage member = findMember(clubInfo, userId);
        return member != null && getRole(member) == ROLE_OWNER;
    }

    /**
     * The owner and the managers may edit the club, post news and manage members, tables and
     * tournaments.
     */
    public static boolean canManageClub(IClubInfo clubInfo, long userId) {
        OptionsMessage member = findMember(clubInfo, userId);
        if (member == null) {
            return false;
        }
        int role = getRole(member);
        return role == ROLE_OWNER || role == ROLE_MANAGER;
    }

    /**
     * Fills a member slot: the nick goes into the slot's name view (or the slot itself when it is
     * a TextView), the avatar into its avatar view. An empty slot shows no nick; the clear button
     * is shown only for a filled slot that may be edited.
     */
    public static void bindMemberView(View slot, OptionsMessage member, boolean editable) {
        if (slot == null) {
            return;
        }
        String nick = member != null ? member.label : null;
        TextView nameView = null;
        if (slot instanceof TextView) {
            nameView = (TextView) slot;
        } else {
            View found = slot.findViewById(R.id.name);
            if (found instanceof TextView) {
                nameView = (TextView) found;
            } else if (slot instanceof ViewGroup) {
                nameView = new TextView(slot.getContext());
                nameView.setId(R.id.name);
                ((ViewGroup) slot).addView(nameView);
            }
        }
        if (nameView != null) {
            if (member != null) {
                nameView.setText(nick);
            } else if (editable) {
                nameView.setText(R.string.pick_member);
            } else {
                nameView.setText(null);
            }
        }
        View avatar = slot.findViewById(R.id.avatar);
        if (avatar instanceof AvatarView) {
            ((AvatarView) avatar).setUserId(member != null ? member.timestamp : 0L);
            ViewUtils.setVisible(avatar, member != null);
        }
        View clearButton = slot.findViewById(R.id.btn_clear_member_slot);
        if (clearButton != null) {
            ViewUtils.setVisible(clearButton, editable && member != null);
        }
        if (!editable) {
            ViewUtils.setVisible(slot, member != null);
        }
    }
}

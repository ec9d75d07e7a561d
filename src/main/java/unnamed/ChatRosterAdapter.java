package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import java.util.Collection;

/**
 * The tabs of the chats screen (rows R.layout.contact_item: avatar, name, an unread mark in the
 * status view). The selected tab is the open chat; changeListener hears when tabs come or go.
 */
public final class ChatRosterAdapter extends BaseListAdapter {

    public ChatsActivity owner;
    public RosterSorter sorter;
    public ClubMembersCallback changeListener;
    public ChatContact selected;

    public ChatRosterAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    /**
     * Adds the tab when it is missing; returns the tab the list holds. A held tab takes a new name,
     * but not the address's own (a chat whose nick is not known yet).
     */
    public ChatContact addContact(ChatContact contact) {
        int index = items.indexOf(contact);
        if (index >= 0) {
            ChatContact held = (ChatContact) items.get(index);
            if (contact.name != null && !contact.name.equals(held.name)
                    && !contact.name.equals(JidUtils.getNode(contact.jid))) {
                held.name = contact.name;
            }
            return held;
        }
        items.add(contact);
        refresh();
        if (changeListener != null) {
            changeListener.onDataChanged();
        }
        return contact;
    }

    public void removeContact(ChatContact contact) {
        if (items.remove(contact)) {
            if (contact.equals(selected)) {
                selected = null;
            }
            refresh();
            if (changeListener != null) {
                changeListener.onDataChanged();
            }
        }
    }

    /** Marks the tabs whose chats hold unread messages. */
    public void setUnread(Collection<String> jids) {
        for (Object item : items) {
            ChatContact contact = (ChatContact) item;
            boolean unread = false;
            for (String jid : jids) {
                if (contact.jid != null && contact.jid.equalsIgnoreCase(JidUtils.toBareJid(jid))) {
                    unread = true;
                    break;
                }
            }
            contact.unread = unread && !contact.equals(selected);
        }
        refresh();
    }

    /** Sorts the tabs and redraws them. */
    public void refresh() {
        if (sorter != null) {
            sorter.sort();
        }
        notifyDataSetChanged();
    }

    /**
     * Makes the tab at the position the selected one (a position outside the list clears it); on
     * the chats screen the chat of a newly selected tab is opened.
     */
    public void setSelectedPosition(int position) {
        selected = position >= 0 && position < items.size() ? (ChatContact) items.get(position) : null;
        if (selected != null) {
            selected.unread = false;
            ChatController controller = owner != null ? owner.chatController : null;
            if (controller != null && !selected.equals(controller.currentChat)) {
                controller.openChat(selected, false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindView(int position, View view, Object item) {
        ChatContact contact = (ChatContact) item;
        View name = view.findViewById(R.id.name);
        if (name instanceof TextView) {
            ((TextView) name).setText(contact.name);
        }
        View status = view.findViewById(R.id.status);
        if (status instanceof TextView) {
            ((TextView) status).setText(contact.unread ? "!" : null);
        }
        View avatar = view.findViewById(R.id.avatar);
        if (avatar instanceof AvatarView && contact.jid != null) {
            try {
                ((AvatarView) avatar).setUserId(Long.parseLong(JidUtils.getNode(contact.jid)));
                ((AvatarView) avatar).setImageService(owner.service != null ? owner.service.getImageService() : null);
            } catch (NumberFormatException | RemoteException e) {
                // a room or a non-numeric address has no avatar
            }
        }
        view.setActivated(contact.equals(selected));
    }
}

package unnamed;

/**
 * A tab of the chats screen: the chat's address and the name shown for it. Two tabs are the
 * same chat when their bare addresses match, whatever the case.
 */
public final class ChatContact {

    public final String jid;
    public String name;
    /** Whether the chat holds messages not seen yet. */
    public boolean unread;

    public ChatContact(String jid, String name) {
        this.jid = jid == null ? null : JidUtils.toBareJid(jid);
        this.name = name != null ? name : (jid != null ? JidUtils.getNode(jid) : null);
    }

    public String getKey() {
        return JidUtils.toKey(jid);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ChatContact)) {
            return false;
        }
        String key = getKey();
        String other = ((ChatContact) obj).getKey();
        return key == null ? other == null : key.equals(other);
    }

    @Override
    public int hashCode() {
        String key = getKey();
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

package unnamed;

/**
 * The tab of one chat: its name (the title, which tabs are matched by), the jid it talks to and
 * the number of messages not read yet.
 */
public final class ChatTabItem extends TabItem {
    public final String jid;
    public int unreadCount;

    public ChatTabItem(String name, String jid) {
        super(name);
        this.jid = jid;
    }
}

package unnamed;

/**
 * A chat the chat tabs know: its display name and the jid it talks to.
 */
public final class ChatSetup {
    public final String name;
    public final String jid;

    public ChatSetup(String name, String jid) {
        this.name = name;
        this.jid = jid;
    }
}

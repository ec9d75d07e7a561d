package unnamed;

/**
 * Opens a chat of the chats screen on the main thread (kind 0: open and select its tab).
 */
public final class ChatOpenTask implements Runnable {

    public final ChatController controller;
    public final ChatContact contact;
    public final boolean select;
    public final int kind;

    public ChatOpenTask(ChatController controller, ChatContact contact, boolean select, int kind) {
        this.controller = controller;
        this.contact = contact;
        this.select = select;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.openChat(contact, select);
    }
}

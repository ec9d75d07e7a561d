package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * The chat tabs of a chats screen: one tab per open chat. The chats it has opened are kept in
 * chatSetups under their normalized, lower-cased names, so a saved chat name finds its tab again.
 * Message 0 of updateTabCountHandler asks for the tabs' unread counts to be shown again.
 */
public final class ChatTabsController {
    public final Activity activity;
    public final ChatTabHost tabHost;
    public final HashMap<String, ChatSetup> chatSetups = new HashMap<>();
    public final Handler updateTabCountHandler = new Handler(Looper.getMainLooper());

    public ChatTabsController(Activity activity, ChatTabHost tabHost) {
        this.activity = activity;
        this.tabHost = tabHost;
    }

    /** Opens a tab for the chat with the name and jid, unless a tab of that name is open. */
    public void addTab(String name, String jid) {
        chatSetups.put(TextNormalizer.normalize(name).toLowerCase(), new ChatSetup(name, jid));
        ChatTabItem tab = new ChatTabItem(name, jid);
        if (!tabHost.tabs.contains(tab)) {
            tabHost.addTab(tab);
        }
    }
}

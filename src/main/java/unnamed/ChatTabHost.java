package unnamed;

import java.util.ArrayList;

/**
 * The tab strip of the chats: the open tabs in order and the selected one (null when none is).
 */
public final class ChatTabHost {
    public final ArrayList tabs = new ArrayList();
    public TabItem currentTab;
    /** The screen's listener of tab changes; the host keeps it for the screen. */
    public Object tabChangeListener;

    public void addTab(TabItem tab) {
        tabs.add(tab);
    }

    /** Selects the tab at the index; an index outside the tabs (such as -1) selects none. */
    public void selectTab(int index) {
        currentTab = index >= 0 && index < tabs.size() ? (TabItem) tabs.get(index) : null;
    }
}

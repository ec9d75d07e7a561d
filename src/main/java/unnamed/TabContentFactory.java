package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Gives each tab of a TabHost an empty placeholder view; the tab's fragment is shown in a
 * separate container.
 */
public final class TabContentFactory implements TabHost.TabContentFactory {

    public final Context context;

    public TabContentFactory(Context context) {
        this.context = context;
    }

    @Override
    public View createTabContent(String tag) {
        View view = new View(context);
        view.setMinimumWidth(0);
        view.setMinimumHeight(0);
        return view;
    }
}

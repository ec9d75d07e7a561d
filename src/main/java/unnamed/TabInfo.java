package unnamed;

import android.app.Fragment;
import android.os.Bundle;

/**
 * One tab of a tab screen: its tag, the fragment class it shows with its arguments, and the
 * fragment once created.
 */
public final class TabInfo {
    public String tag;
    public Class<?> clazz;
    public Bundle args;
    public Fragment fragment;
}

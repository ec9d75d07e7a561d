// Stand-in for the app-compat activity delegate's panel handling: only the members the app's code names.
package unnamed;

import android.view.Window;

public abstract class PanelDelegate {
    public PanelState[] panels;
    public Window window;
    public boolean isPanelsEnabled;
    public boolean isMenuBeingClosed;

    public abstract void updatePanel(int featureId, PanelState panel, Request menu);

    public abstract void closePanel(PanelState panel, boolean closeAll);
}

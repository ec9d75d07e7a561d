// Stand-in for the app-compat delegate's panel feature state: only the fields the app's code names.
package unnamed;

public class PanelState {
    public int featureId;
    public Request menu;
}

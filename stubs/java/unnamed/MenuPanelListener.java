// Stand-in for the app-compat menu presenter callback (panel close): only the member the app's code names.
package unnamed;

public interface MenuPanelListener {
    void closeMenuPanel(Request request, boolean closeAll);
}

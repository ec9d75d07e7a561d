// Stand-in for the app-compat menu callback (menu opened): only the member the app's code names.
package unnamed;

public interface MenuOpenListener {
    boolean onMenuOpenedAction(Request menu);
}

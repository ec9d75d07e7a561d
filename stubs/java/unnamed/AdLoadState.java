// Stand-in for the ads SDK's ad-load state: only the field the app's code names.
package unnamed;

public class AdLoadState {
    public boolean consumed;
}

// Stand-in for Google Play services' SignInOptions: only the default the app's location panel
// uses.
package unnamed;

public final class SignInSettings {

    public static final SignInSettings DEFAULT = new SignInSettings();
}

// Stand-in for Google Play services' sign-in helper: holds its logger.
package unnamed;

public final class SignInHelper {

    public static final SignInLogger logger = new SignInLogger("GoogleSignInCommon");

    private SignInHelper() {
    }
}

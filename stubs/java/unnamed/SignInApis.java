// Stand-in for Google Play services' Auth API constants: the Google sign-in API.
package unnamed;

public final class SignInApis {

    public static final ApiDescriptor GOOGLE_SIGN_IN = new ApiDescriptor("Auth.GOOGLE_SIGN_IN_API");
    /** The sign-in API and its client key, as the location panel names them. */
    public static final ApiDescriptor api = GOOGLE_SIGN_IN;
    public static final ApiClientKey clientKey = GOOGLE_SIGN_IN.key;

    private SignInApis() {
    }
}

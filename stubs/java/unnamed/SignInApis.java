// Stand-in for Google Play services' Auth API constants: the Google sign-in API.
package unnamed;

public final class SignInApis {

    public static final ApiDescriptor GOOGLE_SIGN_IN = new ApiDescriptor("Auth.GOOGLE_SIGN_IN_API");

    private SignInApis() {
    }
}

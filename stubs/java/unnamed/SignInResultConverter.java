// Stand-in for Google Play services' result converter: a sign-in result gives its account.
package unnamed;

public final class SignInResultConverter {

    public Object convert(Object result) {
        return ((SilentSignInResult) result).account;
    }
}

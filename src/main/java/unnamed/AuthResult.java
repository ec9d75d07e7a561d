package unnamed;

/**
 * Outcome of a sign-in request; number is the value on the wire. A number with no constant (a refused sign-in) reads as null.
 */
public enum AuthResult {
    AUTHENTICATION_SUCCESSFUL(1),
    USER_ALREADY_AUTHENTICATED(2),
    ACCOUNT_CREATED(3),
    ACCOUNT_INACTIVE(4),
    SERVICE_TEMPORARY_UNAVAILABLE(5);

    /** The number on the wire. */
    public final int number;

    AuthResult(int number) {
        this.number = number;
    }

    /** The constant with the given wire number, or null for an unknown number. */
    public static AuthResult forNumber(int number) {
        for (AuthResult constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }
}

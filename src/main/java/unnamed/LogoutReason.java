/*
 * The five reasons a session can be logged out, each carrying the protocol number 1 to 5 that
 * getNumber returns.
 */
package unnamed;

public enum LogoutReason implements ProtocolEnum {
    USER_BAN(1),
    SHUTDOWN_SERVICE(2),
    LOGIN_ANOTHER_CLIENT(3),
    CHANGE_PASSWORD(4),
    OTHER(5);

    public final int code;

    LogoutReason(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}

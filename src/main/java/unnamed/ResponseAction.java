/*
 * Two response actions, accept and decline, carrying protocol numbers 1 and 2, which getNumber
 * returns.
 */
package unnamed;

public enum ResponseAction implements ProtocolEnum {

    ACCEPT_ACTION(1),

    DECLINE_ACTION(2),

    ;

    public final int number;

    private ResponseAction(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

}

package unnamed;

/**
 * A paid action offered to a tournament player: a rebuy after losing the chips, or an add-on at
 * the end of the rebuy period.
 */
public enum PlayerActionType implements ProtocolEnum {
    REBUY(1),
    ADDON(2);

    /**
     * Protocol number, not the ordinal.
     */
    public final int number;

    private PlayerActionType(int number) {
        this.number = number;
    }

    /**
     * Returns the action with the given protocol number, or null for an unknown number.
     */
    public static PlayerActionType forNumber(int number) {
        switch (number) {
            case 1:
                return REBUY;
            case 2:
                return ADDON;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return number;
    }
}

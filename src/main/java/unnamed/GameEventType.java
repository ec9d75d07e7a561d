/*
 * Enum of five game event kinds, each bound to a fixed wire number that getNumber returns instead
 * of the ordinal.
 */
package unnamed;

public enum GameEventType implements ProtocolEnum {
    MOVE(1),
    PARTY(2),
    GAME(3),
    QUORUM(4),
    MATCH(5);

    public final int number;

    private GameEventType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}

package unnamed;

/**
 * The group a generalized parameter belongs to, from the header's index on the wire (1 to 3);
 * NONE when the server sent no group.
 */
public enum ParameterCategory {
    NONE(0),
    GENERAL(1),
    GAME(2),
    MONEY(3);

    public final int number;

    ParameterCategory(int number) {
        this.number = number;
    }

    public static ParameterCategory valueOf(int number) {
        for (ParameterCategory category : values()) {
            if (category.number == number) {
                return category;
            }
        }
        return NONE;
    }
}

package unnamed;

/**
 * The place of a wire enum value among its constants: the messaging protocol numbers its types from
 * 1 (message types chat, normal, groupchat, headline; roster and bookmark request types result,
 * set, push, remove), the index counts from 0; -1 for 0 or a negative value.
 */
public final class EnumIndex {
    private EnumIndex() {
    }

    public static int of(int value) {
        return value > 0 ? value - 1 : -1;
    }
}

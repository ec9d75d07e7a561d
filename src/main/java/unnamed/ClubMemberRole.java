package unnamed;

/**
 * Role of a member in a club. The client names no roles: it keeps the number read from the wire and writes it back unchanged.
 */
public final class ClubMemberRole {
    private static final java.util.Map<Integer, ClubMemberRole> BY_NUMBER = new java.util.HashMap<>();

    /** The number on the wire. */
    public final int number;

    private ClubMemberRole(int number) {
        this.number = number;
    }

    /** The value with the given wire number; one instance per number. */
    public static synchronized ClubMemberRole fromNumber(int number) {
        ClubMemberRole result = BY_NUMBER.get(number);
        if (result == null) {
            result = new ClubMemberRole(number);
            BY_NUMBER.put(number, result);
        }
        return result;
    }

    @Override
    public String toString() {
        return "ClubMemberRole(" + number + ")";
    }
}

package unnamed;

/**
 * The actions of a tournament registration request (ITournamentService.registerTournament): the
 * number the screens pass is the number sent to the server.
 */
public final class RegistrationActions {
    /** Register the user. */
    public static final int REGISTER = 1;
    /** Cancel the user's registration. */
    public static final int UNREGISTER = 2;
    /** Leave a running tournament. */
    public static final int EXIT = 3;
    /** Register another user (the count argument carries his id). */
    public static final int INVITE = 4;
    /** Enter a running tournament the user is registered in. */
    public static final int ENTER = 5;

    private RegistrationActions() {
    }

    /**
     * Returns the action for a number, or 0 for a number that is no action.
     */
    public static int fromValue(int value) {
        return value >= REGISTER && value <= ENTER ? value : 0;
    }
}

package unnamed;

/**
 * Told by JoinTableTask when a join attempt has finished (joined or not) while its activity is
 * still alive.
 */
public interface JoinListener {
    void onJoinFinished();
}

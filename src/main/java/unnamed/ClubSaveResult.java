package unnamed;

/**
 * Outcome of saving a club's profile and members (ClubMemberSyncTask).
 */
public final class ClubSaveResult {
    /**
     * True when the server accepted the profile (or there was nothing to send).
     */
    public boolean success;
    /**
     * True when the profile or the member list was changed on the server.
     */
    public boolean changed;
    /**
     * The text to show when saving failed; null on success.
     */
    public String errorMessage;
}

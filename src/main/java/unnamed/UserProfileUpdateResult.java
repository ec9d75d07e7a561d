package unnamed;

/**
 * Outcome of a UserProfileUpdateRequest for the profile editor.
 */
public final class UserProfileUpdateResult {
    /**
     * True when every change the request sent was accepted (or there was nothing to send).
     */
    public boolean success;
    /**
     * True when at least one change reached the server, so the caller must reload the profile.
     */
    public boolean profileChanged;
    /**
     * True when the editor should say "profile updated" instead of message.
     */
    public boolean showUpdatedMessage;
    /**
     * Text to show, or null.
     */
    public String message;
}

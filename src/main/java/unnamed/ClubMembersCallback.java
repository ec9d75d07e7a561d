package unnamed;

/**
 * Told by a list adapter that its items changed (loaded, filtered, added or removed), so the owner
 * can refresh what depends on them: titles with counts, enabled buttons, filters.
 */
public interface ClubMembersCallback {
    void onDataChanged();
}

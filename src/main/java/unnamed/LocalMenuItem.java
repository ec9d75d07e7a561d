package unnamed;

/**
 * One entry of the table's local menu: the id the click is handled under, its icon and title, and
 * whether it can be chosen.
 */
public final class LocalMenuItem {
    public int id;
    public int iconId;
    public String title;
    public boolean enabled;

    @Override
    public String toString() {
        return title;
    }
}
